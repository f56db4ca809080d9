/*
 * When invoked with no arguments, navigates the held controller to a route that
 * SectionRoute.LinkedRoute builds from the held Navigation config.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToRouteAction implements Function0 {
    public final NavHostController navController;
    public final Navigation config;

    public NavigateToRouteAction(NavHostController navController, Navigation config) {
        this.navController = navController;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // The route is built on every call, and navigate gets no NavOptions or Navigator.Extras,
        // so default navigation applies.
        String route = SectionRoute.LinkedRoute.INSTANCE.build(this.config);
        this.navController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
