/*
 * Two-argument callback that builds a web URL from the stored route, a url and an optional close
 * url through WebUrls, and navigates to it on the stored controller.
 */
package app.navigation;

import app.deeplinks.WebUrls;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlHandler implements Function2 {
    public final NavController $navController;
    public final Navigation $route;

    public UrlHandler(NavController navController, Navigation playerRoute) {
        this.$navController = navController;
        this.$route = playerRoute;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String url = (String) p1;
        String closeUrl = (String) p2;
        // Only url is required to be non-null; closeUrl reaches buildUrl even when null.
        Intrinsics.checkNotNullParameter(url, "url");
        WebUrls webUrls = WebUrls.INSTANCE;
        Navigation playerRoute = this.$route;
        // Calling getClass() on the singleton acts only as a null check; buildUrl is called
        // statically.
        webUrls.getClass();
        this.$navController.navigate(WebUrls.buildUrl(playerRoute, url, closeUrl));
        return Unit.INSTANCE;
    }
}
