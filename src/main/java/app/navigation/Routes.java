/*
 * Builds the string routes for screens that any root can open. RootRoute returns the root's route
 * itself. DetailRouteBuilder and UrlBuilder delegate to DetailDestination and WebRoute. WebRoute
 * and SelectionRoute append their own path to root.route.
 */
package app.navigation;

import android.net.Uri;

import app.detail.DetailDestination;
import app.model.ContentType;

/**
 * Routes of screens that can open under any root (Navigation): the route starts with the root's
 * route.
 */
public final class Routes {
    private Routes() {
    }

    /** A root's own screen: the section's route. */
    public static final class RootRoute {
        public static final RootRoute INSTANCE = new RootRoute();

        private RootRoute() {
        }

        public static String createRoute(Navigation root) {
            return root.route;
        }
    }

    /** An item's detail: the main graph declares it once, for every root. */
    public static final class DetailRouteBuilder {
        private DetailRouteBuilder() {
        }

        public static String build(Navigation root, long itemId, ContentType itemType) {
            // The root is not read: the detail route depends only on the item's id and type.
            return DetailDestination.INSTANCE.route(itemId, itemType);
        }
    }

    /** The web view screen: a URL and, optionally, the URL that closes it when the page reaches it. */
    public static final class WebRoute {
        public static final WebRoute INSTANCE = new WebRoute();

        private WebRoute() {
        }

        /** root's route + "/web?url=<url>", with "&closeUrl=<closeUrl>" when one is given; both encoded. */
        public static String createRoute(Navigation root, String url, String closeUrl) {
            // Uri.encode escapes reserved characters, so the whole URL stays one query value; e.g.
            // a url of "a?b=1&c" becomes "a%3Fb%3D1%26c".
            String route = root.route + "/web?url=" + Uri.encode(url);
            // A null closeUrl leaves the parameter out entirely instead of sending the text
            // "null".
            return closeUrl != null ? route + "&closeUrl=" + Uri.encode(closeUrl) : route;
        }
    }

    /** A root's selection screen: the root's route + "/selection". */
    public static final class SelectionRoute {
        /**
         * The singleton is named Companion, so Java callers reach it as SelectionRoute.Companion.
         */
        public static final SelectionRoute Companion = new SelectionRoute();

        private SelectionRoute() {
        }

        public String build(Navigation root) {
            // For example, a root with route "library" gives "library/selection".
            return root.route + "/selection";
        }
    }

    /** A web page with its title under a root: the root's web route (the page shows its own title). */
    public static final class UrlBuilder {
        private UrlBuilder() {
        }

        public static String createRoute(Navigation root, String url, String title) {
            // The title never goes into the route, and closeUrl is null, so the page gets no
            // closing address.
            return WebRoute.createRoute(root, url, null);
        }
    }
}
