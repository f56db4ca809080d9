/*
 * Effect body that sets a Boolean state to true through FlagUpdater.set once per launch, without
 * suspending. invoke makes a fresh copy with create and runs it with Unit.
 */
package app.player.screen;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$2$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only the reference is captured, so every launch writes into the same MutableState.
    public final MutableState<Boolean> flagState;

    public SetFlagCoroutine(MutableState<Boolean> flagState, Continuation<? super SetFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFlagCoroutine(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope argument is only cast; the body never uses it.
        return ((SetFlagCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is set unconditionally, so each launch writes true again even if the flag is
        // already true.
        FlagUpdater.set(this.flagState, true);
        return Unit.INSTANCE;
    }
}
