package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates to the route built from $routeProvider. The route string is rebuilt on every call, not
 * captured once.
 */
public final class NavigateToRouteAction implements Function0<Unit> {
    public final O3.P_2 $viewModel;
    public final Navigation.Settings $routeProvider;

    @Override
    public final Unit invoke() {
        String route = Routes.RouteBuilder.Companion.build(this.$routeProvider);
        O3.k_2.t(this.$viewModel, route, null, 6);
        return Unit.INSTANCE;
    }

    public NavigateToRouteAction(O3.P_2 navController, Navigation.Settings navigationRoute) {
        this.$viewModel = navController;
        this.$routeProvider = navigationRoute;
    }
}
