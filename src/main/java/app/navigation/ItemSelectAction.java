package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.content.ContentLink;
import app.routes.LinkRouteFormatter;
import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectAction implements Function1 {
    public final ScaffoldViewModel tracker;
    public final NavController navController;
    public final MutableState currentRoute;

    public ItemSelectAction(NavController navController, MutableState currentRoute, ScaffoldViewModel holder) {
        this.tracker = holder;
        this.navController = navController;
        this.currentRoute = currentRoute;
    }

    /**
     * Opens a content link. The mini player (the scaffold's sheet) is dismissed first, and the route is taken from currentRoute
     * when invoked, so it follows the latest destination.
     */
    @Override
    public final Object invoke(Object obj) {
        ContentLink contentLink = (ContentLink) obj;
        Intrinsics.checkNotNullParameter(contentLink, "it");
        this.tracker.dismiss();
        LinkRouteFormatter linkRouteFormatter = LinkRouteFormatter.INSTANCE;
        RouteNode route = (RouteNode) this.currentRoute.getValue();
        linkRouteFormatter.getClass();
        this.navController.navigate(LinkRouteFormatter.format(route, contentLink), null, null);
        return Unit.INSTANCE;
    }
}
