package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.navigation.BottomBarVisibilityListener;

/**
 * Undoes a registration. Kind 0 detaches a VideoSizeListener from an ExoPlayer, and any other kind
 * removes a BottomBarVisibilityListener from the owner's q.
 */
public final class DisposableAction implements Z.L_2 {
    public final int kind;
    public final Object owner;
    public final Object listener;

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ((ExoPlayer) this.owner).s((VideoSizeListener) this.listener);
                return;
            default:
                ((O3.k_2) this.owner).q.remove((BottomBarVisibilityListener) this.listener);
                return;
        }
    }

    public DisposableAction(final int kind, final Object owner, final Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }
}
