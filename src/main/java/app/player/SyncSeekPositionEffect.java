/*
 * A coroutine body in the Kotlin suspend-lambda shape that copies the player's current position
 * into the seek bar's position state once per run. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend straight away. The body never suspends,
 * so each launch finishes in one step. The isSeeking flag alone decides whether the copy happens.
 */
package app.player;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.playback.PlayerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The controls' effect on each new position of the player: the bar follows the player, unless the
 * user is dragging it (isSeeking).
 */
public final class SyncSeekPositionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerState playerState;
    public final MutableState<Boolean> isSeeking;
    public final MutableLongState seekPosition;

    public SyncSeekPositionEffect(PlayerState playerState, MutableState<Boolean> isSeeking, MutableLongState seekPosition, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.isSeeking = isSeeking;
        this.seekPosition = seekPosition;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncSeekPositionEffect(this.playerState, this.isSeeking, this.seekPosition, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncSeekPositionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in as the resume value; on the first run this value is Unit.
        ResultKt.throwOnFailure(obj);
        if (!this.isSeeking.getValue()) {
            this.seekPosition.setLongValue(this.playerState.currentPosition.getLongValue());
        }
        return Unit.INSTANCE;
    }
}
