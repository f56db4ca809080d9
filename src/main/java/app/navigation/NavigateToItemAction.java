package app.navigation;

import Xb.Unit;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import kc.Function0;

/**
 * Navigates to the route that ItemLabel builds for the item, using the same helper defaults as the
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
        String route = RouteLabels.ItemLabel.INSTANCE.routeFor(this.item);
        NavigationHelper.navigate(this.navigator, route, null, 6);
        return Unit.INSTANCE;
    }
}
