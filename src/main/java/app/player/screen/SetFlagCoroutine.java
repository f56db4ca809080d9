package app.player.screen;

import runtime.MutableState;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import base.ResultKt;
import base.Unit;
import functions.Function2;

import async.CoroutineScope;

/**
 * One-shot effect that sets the flag to true through FlagUpdater and completes without suspending.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$2$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class SetFlagCoroutine extends SuspendLambda implements Function2 {

    public final MutableState<Boolean> flagState;

    public SetFlagCoroutine(MutableState<Boolean> flagState, Continuation<? super SetFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SetFlagCoroutine(this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SetFlagCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value written is always true, so running the effect again leaves the same result.
        FlagUpdater.set(this.flagState, true);
        return Unit.INSTANCE;
    }
}
