/*
 * Opens an in-app web route for a url and a path by navigating the held controller to the route
 * built under DefaultRoot.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlAction implements Function2 {
    public final NavHostController navController;

    public OpenUrlAction(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String url = (String) obj;
        String path = (String) obj2;
        // Only url is checked for null; path goes to createRoute as given.
        Intrinsics.checkNotNullParameter(url, "url");
        Routes.WebRoute webRoute = Routes.WebRoute.INSTANCE;
        Navigation.DefaultRoot defaultRoot = Navigation.DefaultRoot.INSTANCE;
        webRoute.getClass();
        String route = Routes.WebRoute.createRoute(defaultRoot, url, path);
        this.navController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
