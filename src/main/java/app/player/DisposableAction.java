package app.player;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.navigation.NavController;

import app.navigation.BottomBarVisibilityListener;

/**
 * Undoes a registration. Kind 0 detaches a VideoSizeListener from an ExoPlayer, and any other kind
 * removes a BottomBarVisibilityListener from the owner's destination listeners.
 */
public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object listener;

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ExoPlayer) this.owner).removeListener((VideoSizeListener) this.listener);
                return;
            default:
                ((NavController) this.owner).removeOnDestinationChangedListener((BottomBarVisibilityListener) this.listener);
                return;
        }
    }

    public DisposableAction(final int kind, final Object owner, final Object listener) {
        this.kind = kind;
        this.owner = owner;
        this.listener = listener;
    }
}
