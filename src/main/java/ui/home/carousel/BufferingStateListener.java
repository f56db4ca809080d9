package ui.home.carousel;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Mirrors the player state into ready. State 3 sets it true, states 1 and 4 set it false, and any
 * other state leaves it unchanged. All other callbacks are ignored.
 */
public final class BufferingStateListener
implements t2.w_2.c_2 {
    public final Z.m0_2<Boolean> ready;

    public BufferingStateListener(Z.m0_2<Boolean> ready) {
        this.ready = ready;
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
    public final void K(int n) {
        // 1: idle, 3: ready, 4: ended
        if (n == 1 || n == 4) {
            // Ended and idle both clear ready, so a finished or stopped item is never shown as
            // ready.
            this.ready.setValue(false);
        } else if (n == 3) {
            this.ready.setValue(true);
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
