package app.player;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Holds the arguments of one PlayerScreen call so that k can repeat the same call with the
 * composer it is given.
 */
public final class PlayerScreenContent implements kc.p_2 {
    public final ExoPlayer player;
    public final kc.l_2 onEvent;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerScreenContent(final ExoPlayer exoPlayer, final kc.l_2 onEvent, final androidx.compose.ui.e_2 modifier, final int changedFlags, final int defaultFlags) {
        final Cb.x_2 scale = Cb.x_2.Fit;
        this.player = exoPlayer;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object k(final Object p1, final Object p2) {
        final Z.i_2 composer = (Z.i_2) p1;
        ((Integer) p2).intValue();
        // Bit 0 is always forced on in the stored changed flags, while the default flags pass
        // through unchanged.
        final int changed = Z.E0_2.c(this.changedFlags | 0x1);
        final Cb.x_2 scale = Cb.x_2.Fit;
        PlayerScreenKt.PlayerScreen(this.player, this.onEvent, this.modifier, composer, changed, this.defaultFlags);
        return Xb.y_2.a;
    }
}
