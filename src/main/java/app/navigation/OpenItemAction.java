package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.model.ContentType;
import app.routes.ItemRouteFormatter;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OpenItemAction implements Function2 {
    public final ScaffoldViewModel tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public OpenItemAction(NavController navController, MutableState currentRoute, ScaffoldViewModel holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Opens an item by id and type. The mini player (the scaffold's sheet) is dismissed first. currentRoute is then read at call
     * time, so the path uses the latest route and not the one seen when this action was made.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Long) obj).longValue();
        ContentType contentType = (ContentType) obj2;
        Intrinsics.checkNotNullParameter(contentType, "itemType");
        this.tracker.dismiss();
        ItemRouteFormatter itemRouteFormatter = ItemRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        itemRouteFormatter.getClass();
        this.navController.navigate(ItemRouteFormatter.format(route, longValue, contentType));
        return Unit.INSTANCE;
    }
}
