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
 * Resets the flag to false through FlagUpdater, but only while the container reports itself
 * visible.
 */
@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$4$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class VideoHideCoroutine extends SuspendLambda implements Function2 {

    public final VideoContainerState containerState;

    public final MutableState<Boolean> flagState;

    public VideoHideCoroutine(VideoContainerState containerState, MutableState<Boolean> flagState, Continuation<? super VideoHideCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.containerState = containerState;
        this.flagState = flagState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VideoHideCoroutine(this.containerState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((VideoHideCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Visibility is read once when the effect runs. A hidden container leaves the flag
        // untouched until a later run finds it visible.
        if (this.containerState.isVisible()) {
            FlagUpdater.set(this.flagState, false);
        }
        return Unit.INSTANCE;
    }
}
