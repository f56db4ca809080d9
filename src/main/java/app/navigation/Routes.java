package app.navigation;

import android.net.Uri;

/**
 * Routes of screens that can open under any root (Navigation): the route starts with the root's
 * route.
 */
public final class Routes {
    private Routes() {
    }

    /** The web view screen: a URL and, optionally, the URL that closes it when the page reaches it. */
    public static final class WebRoute {
        public static final WebRoute INSTANCE = new WebRoute();

        private WebRoute() {
        }

        /** root's route + "/web?url=<url>", with "&closeUrl=<closeUrl>" when one is given; both encoded. */
        public static String createRoute(Navigation root, String url, String closeUrl) {
            String route = root.route + "/web?url=" + Uri.encode(url);
            return closeUrl != null ? route + "&closeUrl=" + Uri.encode(closeUrl) : route;
        }
    }
}
