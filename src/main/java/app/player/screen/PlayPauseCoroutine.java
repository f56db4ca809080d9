/*
 * Effect body that pauses or resumes the player, depending on whether a pause timestamp is
 * present. It keeps message 1 on the controls handler in step with that choice: pausing cancels
 * the message and resuming schedules it. It runs once per launch without suspending.
 */
package app.player.screen;

import app.player3.PlayerControls;

import controls.ControlsHandler;

import android.os.Handler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.VideoContainerKt$VideoContainer$5$5$1", f = "VideoContainer.kt", l = {}, m = "invokeSuspend")
public final class PlayPauseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only whether this is null is tested; a non-null value selects the pause branch.
    public final Long pausedAt;

    public final PlayerControls player;

    public final ControlsHandler controlsHandler;

    public PlayPauseCoroutine(Long pausedAt, PlayerControls player, ControlsHandler controlsHandler, Continuation continuation) {
        super(2, continuation);
        this.pausedAt = pausedAt;
        this.player = player;
        this.controlsHandler = controlsHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayPauseCoroutine(this.pausedAt, this.player, this.controlsHandler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each launch runs a new instance from create, carrying the same captured timestamp,
        // player and handler.
        return ((PlayPauseCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerControls playerControls = this.player;
        Long pausedAt = this.pausedAt;
        // The ControlsHandler is used here only through the android.os.Handler message methods.
        Handler handler = this.controlsHandler;
        if (pausedAt != null) {
            playerControls.pause();
            // Removing every pending message 1 stops a scheduled delivery from firing while
            // playback is paused.
            handler.removeMessages(1);
        } else {
            playerControls.play();
            // message 1 is delivered after 4 seconds
            handler.sendEmptyMessageDelayed(1, 4000L);
        }
        return Unit.INSTANCE;
    }
}
