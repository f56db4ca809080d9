/*
 * Writes RouteNode.routeOf(destination) into the given Compose state each time a NavController
 * reports a new destination, so observers recompose with the latest route. The controller argument
 * is only null-checked and the arguments bundle is ignored.
 */
package app.navigation;

import android.os.Bundle;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.jvm.internal.Intrinsics;

public final class RouteChangeListener implements NavController.OnDestinationChangedListener {
    public final MutableState visibleState;

    public RouteChangeListener(MutableState state) {
        this.visibleState = state;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        RouteNode routeNodeRouteOf = RouteNode.routeOf(destination);
        this.visibleState.setValue(routeNodeRouteOf);
    }
}
