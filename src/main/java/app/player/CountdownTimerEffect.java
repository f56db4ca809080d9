package app.player;

import android.os.CountDownTimer;

import app.devices.DevicesState;

/**
 * Keeps the countdown in step with playbackState. A DevicesState.Loaded value shows the label and
 * starts the timer, and anything else hides it and cancels the timer.
 */
@dc.e_2(c = "eu.obvano.mobile.ui.player.controls.NextPlaybackItemsKt$NextPlaybackItems$2$1", f = "NextPlaybackItems.kt", l = {}, m = "invokeSuspend")
public final class CountdownTimerEffect extends dc.i_2 implements kc.p_2 {
    public final NextItemTimer timer;
    public final Z.m0_2 playbackState;
    public final Z.m0_2<Boolean> visibleState;

    public CountdownTimerEffect(final NextItemTimer timer, final Z.m0_2 playbackState, final Z.m0_2<Boolean> visibleState, final bc.d_2 continuation) {
        super(2, continuation);
        this.timer = timer;
        this.playbackState = playbackState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        final wc.A_2 scope = (wc.A_2) p1;
        return ((CountdownTimerEffect) this.m((bc.d_2) p2, scope)).r(Xb.y_2.a);
    }

    @Override
    public final bc.d_2 m(final bc.d_2 continuation, final Object value) {
        // Each run gets a new instance carrying the same three fields. The value argument is not
        // kept.
        return new CountdownTimerEffect(this.timer, this.playbackState, this.visibleState, continuation);
    }

    @Override
    public final Object r(final Object result) {
        final cc.a_2 suspended = cc.a_2.COROUTINE_SUSPENDED;
        Xb.l_2.b(result);
        final CountDownTimer countDownTimer = this.timer;
        // A null value passes the cast and takes the hide-and-cancel branch. A value of any other
        // type throws ClassCastException.
        if ((DevicesState) this.playbackState.getValue() instanceof DevicesState.Loaded) {
            this.visibleState.setValue(Boolean.TRUE);
            countDownTimer.start();
        }
        else {
            this.visibleState.setValue(Boolean.FALSE);
            countDownTimer.cancel();
        }
        return Xb.y_2.a;
    }
}
