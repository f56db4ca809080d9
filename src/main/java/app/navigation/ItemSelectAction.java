package app.navigation;

import app.content.ContentLink;
import app.navlink.NavController;
import app.navlink.NavigationHelper;
import app.routes.LinkRouteFormatter;
import app.state.ViewModelHolder;
import base.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class ItemSelectAction implements Function1 {
    public final ViewModelHolder tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public ItemSelectAction(NavController navController, MutableState currentRoute, ViewModelHolder holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Opens a content link. The holder is cleared first, and the route is taken from currentRoute
     * when invoked, so it follows the latest destination.
     */
    @Override
    public final Object invoke(Object obj) {
        ContentLink contentLink = (ContentLink) obj;
        Intrinsics.checkNotNullParameter(contentLink, "it");
        this.tracker.clear();
        LinkRouteFormatter linkRouteFormatter = LinkRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        linkRouteFormatter.getClass();
        NavigationHelper.navigate(this.navController, LinkRouteFormatter.format(route, contentLink), null, 6);
        return Unit.INSTANCE;
    }
}
