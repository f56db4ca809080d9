package ui.home.carousel;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * Waits for playback state 4, then passes itself to player.s and sends a unit value to endSignal.
 * Every other callback is deliberately empty.
 */
public final class PlaybackEndListener
implements t2.w_2.c_2 {
    public final ExoPlayer player;
    public final wc.j_2 endSignal;

    public PlaybackEndListener(ExoPlayer exoPlayer, wc.j_2 endSignal) {
        this.player = exoPlayer;
        this.endSignal = endSignal;
    }

    @Override
    public final void A(int value) {
    }

    @Override
    public final void F(boolean flag) {
    }

    @Override
    public final void G(t2.w_2.b_2 arg) {
    }

    @Override
    public final void H(int value, boolean flag) {
    }

    @Override
    public final void I(float value) {
    }

    @Override
    public final void K(int playbackState) {
        // 4: playback has ended
        if (playbackState == 4) {
            // The listener is handed to s before endSignal.o runs, so whatever reacts to the
            // signal sees it already detached. A second state-4 callback on the same registration
            // would signal again.
            this.player.s(this);
            Xb.y_2 unit = Xb.y_2.a;
            this.endSignal.o(unit);
        }
    }

    @Override
    public final void L(t2.z_2 arg, int value) {
    }

    @Override
    public final void P(t2.v_2 arg) {
    }

    @Override
    public final void R(t2.d_2 arg) {
    }

    @Override
    public final void S(t2.q_2 arg, int value) {
    }

    @Override
    public final void T(t2.s_2 arg) {
    }

    @Override
    public final void V(t2.w_2.a_2 arg) {
    }

    @Override
    public final void W(t2.C_2 arg) {
    }

    @Override
    public final void Y(int value) {
    }

    @Override
    public final void a(t2.G_2 arg) {
    }

    @Override
    public final void a0() {
    }

    @Override
    public final void c0(int value, boolean flag) {
    }

    @Override
    public final void d(t2.t_2 arg) {
    }

    @Override
    public final void d0(t2.D_2 arg) {
    }

    @Override
    public final void e0(PlaybackException error) {
    }

    @Override
    public final void f0(int value, t2.w_2.d_2 first, t2.w_2.d_2 second) {
    }

    @Override
    public final void g(v2.b_2 arg) {
    }

    @Override
    public final void i0(int first, int second) {
    }

    @Override
    public final void l0(boolean flag) {
    }

    @Override
    public final void o(boolean flag) {
    }

    @Override
    public final void q(List list) {
    }

    @Override
    public final void v(PlaybackException error) {
    }
}
