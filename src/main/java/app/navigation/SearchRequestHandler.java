/*
 * Callback that turns a Destination into a URL through ItemUrls, using the stored player route,
 * and navigates to it on the stored controller.
 */
package app.navigation;

import app.deeplinks.ItemUrls;
import androidx.navigation.NavController;
import app.ui.nav.Destination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchRequestHandler implements Function1 {
    public final NavController $navController;
    public final Navigation.PlayerRoute $route;

    public SearchRequestHandler(NavController navController, Navigation.PlayerRoute playerRoute) {
        this.$navController = navController;
        this.$route = playerRoute;
    }

    @Override
    public final Object invoke(Object p1) {
        Destination destination = (Destination) p1;
        Intrinsics.checkNotNullParameter(destination, "it");
        ItemUrls itemUrls = ItemUrls.INSTANCE;
        Navigation.PlayerRoute playerRoute = this.$route;
        // Calling getClass() on the singleton acts only as a null check; buildUrl is called
        // statically.
        itemUrls.getClass();
        // The two nulls mean no navigation options and no navigator extras.
        this.$navController.navigate(ItemUrls.buildUrl(playerRoute, destination), null, null);
        return Unit.INSTANCE;
    }
}
