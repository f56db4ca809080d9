/*
 * Keeps a Compose boolean state that says whether the bottom bar shows, and rewrites it each time
 * a NavController reports a new destination. The bar is hidden when the destination's parent graph
 * route is in routes. A dialog destination is judged instead by the back stack entry beneath it,
 * using the same lookup.
 */
package app.navigation;

import java.util.List;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.DialogNavigator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BottomBarVisibilityListener implements NavController.OnDestinationChangedListener {
    /**
     * Receives Boolean.TRUE or Boolean.FALSE on every destination change, so it always reflects
     * the latest destination.
     */
    public final MutableState visibleState;
    public final List routes;

    public BottomBarVisibilityListener(MutableState state, List list) {
        this.visibleState = state;
        this.routes = list;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterable list = (Iterable) this.routes;
        NavDestination parent = destination.getParent();
        String parentRoute = null;
        // Example: with routes ["login"], a screen inside graph "login" makes inRoutes true, so
        // visible stays false and the bar hides. A destination with no parent looks up null, which
        // matches only if the list holds null.
        boolean inRoutes = CollectionsKt.contains(list, parent != null ? parent.getRoute() : null);
        boolean visible = false;
        if (!inRoutes) {
            // A dialog is judged by the graph of the entry shown beneath it
            if (destination instanceof DialogNavigator.Destination) {
                NavBackStackEntry entry = controller.getPreviousBackStackEntry();
                NavDestination current;
                if (entry != null) {
                    current = entry.getDestination();
                } else {
                    current = null;
                }
                if (current != null) {
                    NavDestination currentParent = current.getParent();
                    if (currentParent != null) {
                        parentRoute = currentParent.getRoute();
                    }
                }
                // The bar stays hidden if that graph is listed. With no entry beneath or no
                // parent, null is looked up instead.
                if (!CollectionsKt.contains(list, parentRoute)) {
                    visible = true;
                }
            } else {
                visible = true;
            }
        }
        this.visibleState.setValue(Boolean.valueOf(visible));
    }
}
