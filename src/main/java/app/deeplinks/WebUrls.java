/*
 * Builds a web page route under a root by handing the page's url and its close url unchanged to
 * Routes.WebRoute.createRoute.
 */
package app.deeplinks;

import app.navigation.Navigation;
import app.navigation.Routes;

/** The route of a web page under a root: Routes.WebRoute's. */
public final class WebUrls {
    public static final WebUrls INSTANCE = new WebUrls();

    private WebUrls() {
    }

    public static String buildUrl(Navigation root, String url, String closeUrl) {
        return Routes.WebRoute.createRoute(root, url, closeUrl);
    }
}
