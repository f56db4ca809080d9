/*
 * Zero-argument action that builds the root route for the captured Settings node and navigates the
 * controller there with no options or extras. The route is built again on each call.
 */
package navigation;

import androidx.navigation.NavHostController;
import app.navigation.Navigation;
import app.navigation.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToRouteAction implements Function0<Unit> {
    public final NavHostController $viewModel;
    public final Navigation.Settings $routeProvider;

    @Override
    public final Unit invoke() {
        String route = Routes.RootRoute.createRoute(this.$routeProvider);
        this.$viewModel.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToRouteAction(NavHostController navController, Navigation.Settings navigationRoute) {
        this.$viewModel = navController;
        this.$routeProvider = navigationRoute;
    }
}
