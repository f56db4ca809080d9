package app.navigation;

import java.util.List;

import app.navlink.DialogDestination;
import app.navlink.NavBackStackEntry;
import app.navlink.NavDestination;
import app.navlink.NavigationHelper;
import collections.IterableExt;
import intrinsics.Intrinsics;
import runtime.MutableState;

/**
 * Shows the bottom bar unless the destination's graph route is in routes. So routes lists the
 * graphs that hide the bar.
 */
public final class BottomBarVisibilityListener implements NavigationHelper.DestinationListener {
    public final MutableState visibleState;
    public final List routes;

    public BottomBarVisibilityListener(MutableState state, List list) {
        this.visibleState = state;
        this.routes = list;
    }

    @Override
    public final void onDestinationChanged(NavigationHelper controller, NavDestination destination) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Iterable list = (Iterable) this.routes;
        NavDestination parent = destination.parent;
        String parentRoute = null;
        // A destination with no parent is looked up as null.
        boolean inRoutes = IterableExt.contains(list, parent != null ? parent.route : null);
        boolean visible = false;
        if (!inRoutes) {
            // A dialog is judged by the graph of the entry shown beneath it
            if (destination instanceof DialogDestination) {
                NavBackStackEntry entry = controller.getCurrentEntry();
                NavDestination current;
                if (entry != null) {
                    current = entry.destination;
                } else {
                    current = null;
                }
                if (current != null) {
                    NavDestination currentParent = current.parent;
                    if (currentParent != null) {
                        parentRoute = currentParent.route;
                    }
                }
                // The bar stays hidden if that graph is listed. With no current entry or no
                // parent, null is looked up instead.
                if (!IterableExt.contains(list, parentRoute)) {
                    visible = true;
                }
            } else {
                visible = true;
            }
        }
        this.visibleState.setValue(Boolean.valueOf(visible));
    }
}
