package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a web route built from url and title. url must be non-null, while title goes to the
 * builder without a check.
 */
public final class NavigateWithUrlAction implements Function2<String, String, Unit> {
    public final O3.P_2 $viewModel;
    public final Navigation.Settings $routeProvider;

    @Override
    public final Unit invoke(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        String route = Routes.WebRouteBuilder.build(this.$routeProvider, url, title);
        O3.k_2.t(this.$viewModel, route, null, 6);
        return Unit.INSTANCE;
    }

    public NavigateWithUrlAction(O3.P_2 navController, Navigation.Settings navigationRoute) {
        this.$viewModel = navController;
        this.$routeProvider = navigationRoute;
    }
}
