/*
 * A no-argument callback that navigates up on the held controller.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

/** Back from a section's screen (GenreScreenRoute, kind 0): up on the controller. */
public final class NavigateBackAction implements Function0<Object> {
    public final int kind;
    public final NavController navController;
    public final RouteNode section;

    public NavigateBackAction(int kind, NavController navController, RouteNode section) {
        this.kind = kind;
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke() {
        // Returns navigateUp's Boolean, boxed as the callback's result. The value is false when
        // there was nothing to go up to.
        return navController.navigateUp();
    }
}
