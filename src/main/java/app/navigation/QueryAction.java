package app.navigation;

import app.navlink.NavController;
import app.navlink.NavigationHelper;
import app.routes.QueryRouteFormatter;
import app.state.ViewModelHolder;
import base.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import runtime.MutableState;

public final class QueryAction implements Function1 {
    public final ViewModelHolder tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public QueryAction(NavController navController, MutableState currentRoute, ViewModelHolder holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Navigates to a query route for the given string. The holder is cleared before navigating,
     * and the route is read from currentRoute at call time.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.tracker.clear();
        QueryRouteFormatter queryRouteFormatter = QueryRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        queryRouteFormatter.getClass();
        NavigationHelper.navigate(this.navController, QueryRouteFormatter.format(route, str), null, 6);
        return Unit.INSTANCE;
    }
}
