/*
 * Opens a web destination by building a route from the captured Settings node, the url and the
 * title, then navigating there without options.
 */
package navigation;

import androidx.navigation.NavHostController;
import app.navigation.Navigation;
import app.navigation.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateWithUrlAction implements Function2<String, String, Unit> {
    public final NavHostController $viewModel;
    public final Navigation.Settings $routeProvider;

    @Override
    public final Unit invoke(String url, String title) {
        // Only url is checked; title is passed on unchecked, so a null title reaches createRoute.
        Intrinsics.checkNotNullParameter(url, "url");
        String route = Routes.WebRoute.createRoute(this.$routeProvider, url, title);
        this.$viewModel.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    public NavigateWithUrlAction(NavHostController navController, Navigation.Settings navigationRoute) {
        this.$viewModel = navController;
        this.$routeProvider = navigationRoute;
    }
}
