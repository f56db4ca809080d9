package app.navigation;

import app.model.ContentType;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import app.routes.ItemRouteFormatter;
import app.state.ViewModelHolder;
import base.Unit;
import functions.Function2;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class OpenItemAction implements Function2 {
    public final ViewModelHolder tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public OpenItemAction(NavController navController, MutableState currentRoute, ViewModelHolder holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Opens an item by id and type. The holder is cleared first. currentRoute is then read at call
     * time, so the path uses the latest route and not the one seen when this action was made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        ContentType contentType = (ContentType) obj2;
        Intrinsics.checkNotNullParameter(contentType, "itemType");
        this.tracker.clear();
        ItemRouteFormatter itemRouteFormatter = ItemRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        itemRouteFormatter.getClass();
        NavigationHelper.navigate(this.navController, ItemRouteFormatter.format(route, longValue, contentType), null, 6);
        return Unit.INSTANCE;
    }
}
