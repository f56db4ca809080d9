package app.navigation;

import app.navlink.NavDestination;
import app.navlink.NavigationHelper;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class DestinationTracker implements NavigationHelper.DestinationListener {
    public final MutableState routeState;

    public DestinationTracker(MutableState state) {
        this.routeState = state;
    }

    /**
     * Publishes the RouteNode for each new destination into routeState. The controller is checked
     * for null but otherwise unused.
     */
    @Override
    public final void onDestinationChanged(NavigationHelper controller, NavDestination destination) {
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        RouteNode routeOf = ProfileDaoImpl.routeOf(destination);
        this.routeState.setValue(routeOf);
    }
}
