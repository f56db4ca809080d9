package app.player;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * Reacts only to video size changes, and every other callback has an empty body. DisposableAction
 * kind 0 detaches it through the player's s.
 */
public final class VideoSizeListener implements t2.w_2.c_2 {
    public final Z.i0_2 aspectRatioState;

    public VideoSizeListener(final Z.i0_2 aspectRatioState) {
        this.aspectRatioState = aspectRatioState;
    }

    @Override
    public final void A(final int value) {
    }

    @Override
    public final void F(final boolean flag) {
    }

    @Override
    public final void G(final t2.w_2.b_2 events) {
    }

    @Override
    public final void H(final int value, final boolean flag) {
    }

    @Override
    public final void I(final float value) {
    }

    @Override
    public final void K(final int value) {
    }

    @Override
    public final void L(final t2.z_2 timeline, final int value) {
    }

    @Override
    public final void P(final t2.v_2 parameters) {
    }

    @Override
    public final void R(final t2.d_2 info) {
    }

    @Override
    public final void S(final t2.q_2 item, final int value) {
    }

    @Override
    public final void T(final t2.s_2 metadata) {
    }

    @Override
    public final void V(final t2.w_2.a_2 commands) {
    }

    @Override
    public final void W(final t2.C_2 parameters) {
    }

    @Override
    public final void Y(final int value) {
    }

    /**
     * Stores a divided by b as a float, so a = 1920 and b = 1080 gives about 1.778. Because the
     * division is in float, b = 0 yields Infinity or NaN instead of an ArithmeticException.
     */
    @Override
    public final void a(final t2.G_2 videoSize) {
        lc.l_2.g(videoSize, "videoSize");
        this.aspectRatioState.d(videoSize.a / (float) videoSize.b);
    }

    @Override
    public final void a0() {
    }

    @Override
    public final void c0(final int value, final boolean flag) {
    }

    @Override
    public final void d(final t2.t_2 metadata) {
    }

    @Override
    public final void d0(final t2.D_2 tracks) {
    }

    @Override
    public final void e0(final PlaybackException error) {
    }

    @Override
    public final void f0(final int value, final t2.w_2.d_2 previous, final t2.w_2.d_2 current) {
    }

    @Override
    public final void g(final v2.b_2 cues) {
    }

    @Override
    public final void i0(final int width, final int height) {
    }

    @Override
    public final void l0(final boolean flag) {
    }

    @Override
    public final void o(final boolean flag) {
    }

    @Override
    public final void q(final List list) {
    }

    @Override
    public final void v(final PlaybackException error) {
    }
}
