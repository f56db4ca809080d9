package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavController;
import app.player.screen.PlaybackStateListener;
import app.player3.PlayerControls;

/**
 * Effect cleanup. The variant decides which list the item leaves. Both fields must hold the types
 * its branch casts to, or dispose throws.
 */
public final class ListenerRemover implements DisposableEffectResult {
    public final int variant;
    public final Object $navController;
    public final Object $item;

    public ListenerRemover(int variant, Object navController, Object item) {
        this.variant = variant;
        this.$navController = navController;
        this.$item = item;
    }

    @Override
    public final void dispose() {
        // Variants 0 and 1 remove from the controller's own listener list (0 the section tracker,
        // 1 the bottom bar's visibility). Any other value treats the first field as PlayerControls.
        switch (this.variant) {
            case 0:
                ((NavController) this.$navController).removeOnDestinationChangedListener((DestinationTracker) this.$item);
                return;
            case 1:
                ((NavController) this.$navController).removeOnDestinationChangedListener((BottomBarVisibilityListener) this.$item);
                return;
            default:
                ((PlayerControls) this.$navController).removeListener((PlaybackStateListener) this.$item);
                return;
        }
    }
}
