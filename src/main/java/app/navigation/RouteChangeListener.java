package app.navigation;

import app.navlink.NavDestination;
import app.navlink.NavigationHelper;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class RouteChangeListener implements NavigationHelper.DestinationListener {
    public final MutableState visibleState;

    public RouteChangeListener(MutableState state) {
        this.visibleState = state;
    }

    /**
     * Same as DestinationTracker: stores the destination's RouteNode into the state. The
     * controller is only null-checked.
     */
    @Override
    public final void onDestinationChanged(NavigationHelper controller, NavDestination destination) {
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        RouteNode routeNodeRouteOf = ProfileDaoImpl.routeOf(destination);
        this.visibleState.setValue(routeNodeRouteOf);
    }
}
