/*
 * Navigates to the detail screen of an item. The route is built from the captured Library node,
 * the item id and its ContentType, then passed to the controller with no options or extras.
 */
package navigation;

import androidx.navigation.NavHostController;
import app.navigation.Navigation;
import app.navigation.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.model.ContentType;

public final class NavigateToDetailAction implements Function2<Long, ContentType, Unit> {
    public final NavHostController $viewModel;
    public final Navigation.Library $routeProvider;

    @Override
    public final Unit invoke(Long id, ContentType itemType) {
        // Unboxing the Long here means a null id throws NullPointerException before itemType is
        // checked.
        long longValue = id;
        Intrinsics.checkNotNullParameter(itemType, "itemType");
        String route = Routes.DetailRouteBuilder.build(this.$routeProvider, longValue, itemType);
        this.$viewModel.navigate(route, null, null);
        return Unit.INSTANCE;
    }

    public NavigateToDetailAction(NavHostController navController, Navigation.Library routeNode) {
        this.$viewModel = navController;
        this.$routeProvider = routeNode;
    }
}
