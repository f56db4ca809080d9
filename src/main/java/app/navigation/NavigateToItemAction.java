package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Navigates to the route that NavigateLabel builds for the item, using the same helper defaults as the
 * other navigation actions here.
 */
public final class NavigateToItemAction implements Function0 {
    public final NavController navigator;
    public final RouteNode.Item item;

    public NavigateToItemAction(NavController navigator, RouteNode.Item item) {
        this.navigator = navigator;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String route = RouteLabels.NavigateLabel.INSTANCE.routeFor(this.item);
        this.navigator.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
