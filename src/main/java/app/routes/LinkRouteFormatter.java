/*
 * Maps a content link opened inside a section to the route of the web page that shows its URL.
 */
package app.routes;

import app.content.ContentLink;
import app.navigation.Navigation;
import app.navigation.RouteNode;
import app.navigation.Routes;

/**
 * The route of a content link opened inside a section: the web page, which the main graph
 * declares under its own root (Routes.WebRoute), as ItemRouteFormatter's detail is declared once.
 */
public final class LinkRouteFormatter {
    public static final LinkRouteFormatter INSTANCE = new LinkRouteFormatter();

    private LinkRouteFormatter() {
    }

    public static String format(RouteNode section, ContentLink link) {
        // Navigation.Start is passed as the root for every section, so the section never changes
        // the result; only link.url varies. The null third argument goes to createRoute as it is.
        return Routes.WebRoute.createRoute(Navigation.Start.INSTANCE, link.url, null);
    }
}
