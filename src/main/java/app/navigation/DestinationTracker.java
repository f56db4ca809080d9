/*
 * Mirrors the current destination into a Compose state as a RouteNode, rewriting it on every
 * destination change a NavController reports. The controller argument is only null-checked and the
 * arguments bundle is ignored.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationTracker implements NavController.OnDestinationChangedListener {
    public final MutableState routeState;

    public DestinationTracker(MutableState state) {
        this.routeState = state;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Intrinsics.checkNotNullParameter(controller, "<unused var>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The mapped RouteNode replaces the previous value outright.
        RouteNode routeOf = RouteNode.routeOf(destination);
        this.routeState.setValue(routeOf);
    }
}
