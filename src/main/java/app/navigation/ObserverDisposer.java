/*
 * Cleanup for a DisposableEffect: when the effect leaves composition or restarts, it detaches the
 * DestinationTracker from the NavController so the tracker stops receiving destination changes.
 */
package app.navigation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavController;

public final class ObserverDisposer implements DisposableEffectResult {
    public final NavController $navController;
    public final DestinationTracker $listener;

    public ObserverDisposer(NavController navigationHelper, DestinationTracker destinationTracker) {
        this.$navController = navigationHelper;
        this.$listener = destinationTracker;
    }

    @Override
    public final void dispose() {
        DestinationTracker listener = this.$listener;
        // Must be the same tracker instance that was registered, or the controller keeps the
        // original listener.
        this.$navController.removeOnDestinationChangedListener(listener);
    }
}
