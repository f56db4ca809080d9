/*
 * A suspend lambda that brings the next-item countdown in line with playbackState. A Loaded
 * DevicesState sets visibleState true and starts the timer. Any other value sets it false and
 * cancels the timer. The body never suspends, so each run finishes in one step. create copies the
 * three captured fields into a fresh instance for each launch, so every run reads the state values
 * current at that moment.
 */
package app.player;

import android.os.CountDownTimer;

import androidx.compose.runtime.MutableState;

import app.state.DevicesState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "eu.obvano.mobile.ui.player.controls.NextPlaybackItemsKt$NextPlaybackItems$2$1", f = "NextPlaybackItems.kt", l = {}, m = "invokeSuspend")
public final class CountdownTimerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NextItemTimer timer;
    public final MutableState playbackState;
    public final MutableState<Boolean> visibleState;

    public CountdownTimerEffect(final NextItemTimer timer, final MutableState playbackState, final MutableState<Boolean> visibleState, final Continuation continuation) {
        super(2, continuation);
        this.timer = timer;
        this.playbackState = playbackState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope) p1;
        // Builds a new instance bound to the given continuation and runs it at once. The scope
        // argument is cast but not otherwise used.
        return ((CountdownTimerEffect) this.create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new CountdownTimerEffect(this.timer, this.playbackState, this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final CountDownTimer countDownTimer = this.timer;
        // The cast runs before instanceof, so a value of another type throws ClassCastException.
        // Null passes the cast, fails instanceof and takes the else branch, which hides and
        // cancels.
        if ((DevicesState) this.playbackState.getValue() instanceof DevicesState.Loaded) {
            this.visibleState.setValue(Boolean.TRUE);
            countDownTimer.start();
        }
        else {
            this.visibleState.setValue(Boolean.FALSE);
            countDownTimer.cancel();
        }
        return Unit.INSTANCE;
    }
}
