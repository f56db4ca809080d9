/*
 * Two-argument callback that turns a url and an id into a web route via
 * Routes.WebRoute.createRoute and navigates the held controller there.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlNavigator implements Function2 {
    public final NavHostController navController;
    public final Navigation config;

    @Override
    public final Object invoke(Object p1, Object p2) {
        String url = (String) p1;
        String id = (String) p2;
        // Only the url is checked for null; the id is passed on without a check, and a non-String
        // argument fails its cast.
        Intrinsics.checkNotNullParameter(url, "url");
        String route = Routes.WebRoute.createRoute(this.config, url, id);
        // The one-argument navigate is used, so default options apply.
        this.navController.navigate(route);
        return Unit.INSTANCE;
    }

    public UrlNavigator(NavHostController navController, Navigation config) {
        this.navController = navController;
        this.config = config;
    }
}
