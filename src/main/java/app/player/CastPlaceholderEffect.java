/*
 * Coroutine body for a launched effect. It rethrows any failure passed in as its resume value,
 * then passes the captured cast player item to the view model's update and finishes. It never
 * suspends, so create only copies the two captured values into a fresh instance, and invoke runs
 * that instance straight through.
 */
package app.player;

import app.player3.PlaybackItem;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.controls.CastPlaceholderKt$CastPlaceholder$1$1", f = "CastPlaceholder.kt", l = {}, m = "invokeSuspend")
public final class CastPlaceholderEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProviderLogoViewModel state;
    public final PlaybackItem castPlayer;

    public CastPlaceholderEffect(ProviderLogoViewModel state, PlaybackItem castPlayer, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.castPlayer = castPlayer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A new instance is made per launch so the given continuation belongs to this run; the
        // scope argument is not otherwise used.
        return ((CastPlaceholderEffect) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CastPlaceholderEffect(this.state, this.castPlayer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any work, so update is not called when the effect
        // resumes with an exception.
        ResultKt.throwOnFailure(obj);
        this.state.update(this.castPlayer);
        return Unit.INSTANCE;
    }
}
