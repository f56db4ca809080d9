/*
 * Coroutine body that runs onClick once per launch; it has no suspension point, so invokeSuspend
 * finishes in a single step and returns Unit.
 */
package ui.home.carousel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend body that calls onClick once each time it is launched. create builds a fresh instance per
 * continuation, so no state carries over between runs.
 */
@DebugMetadata(c="eu.obvano.mobile.ui.home.TopCarouselKt$TopCarouselItem$2$2$1", f="TopCarousel.kt", l={}, m="invokeSuspend")
public final class ItemClickCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Function0<Unit> onClick;

    public ItemClickCoroutine(Function0<Unit> onClick, Continuation<? super ItemClickCoroutine> continuation) {
        // Arity 2 matches the Function2 shape of a coroutine block that takes a scope and a
        // continuation.
        super(2, (Continuation) continuation);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        // The scope is only cast; invoke builds a fresh copy bound to the continuation and runs it
        // at once.
        return ((ItemClickCoroutine) this.create(scope, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ItemClickCoroutine(this.onClick, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If resumed with a failure, this rethrows it and onClick is not called.
        ResultKt.throwOnFailure(object);
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
