package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.routes.QueryRouteFormatter;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class QueryAction implements Function1, Function2 {
    public final ScaffoldViewModel tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public QueryAction(NavController navController, MutableState currentRoute, ScaffoldViewModel holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Navigates to a query route for the given string. The mini player (the scaffold's sheet) is dismissed before navigating,
     * and the route is read from currentRoute at call time.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        this.tracker.dismiss();
        QueryRouteFormatter queryRouteFormatter = QueryRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        queryRouteFormatter.getClass();
        this.navController.navigate(QueryRouteFormatter.format(route, str));
        return Unit.INSTANCE;
    }

    /**
     * The two-argument form that the player over the scaffold takes (PlayerScreenContent's onQuery):
     * the query in the first, searched as above.
     */
    @Override
    public final Object invoke(Object query, Object unused) {
        return invoke(query);
    }
}
