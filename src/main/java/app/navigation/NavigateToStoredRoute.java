/*
 * When invoked with no arguments, navigates the held controller to a route that
 * SectionRoute.StoredRoute builds from the held Navigation config.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToStoredRoute implements Function0 {
    public final NavHostController navController;
    public final Navigation config;

    public NavigateToStoredRoute(NavHostController navController, Navigation config) {
        this.navController = navController;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        // The route is built on every call, and navigate gets no NavOptions or Navigator.Extras,
        // so default navigation applies.
        String route = SectionRoute.StoredRoute.INSTANCE.build(this.config);
        this.navController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
