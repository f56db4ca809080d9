/*
 * Builds the search route nested under a section's own route, carrying the query it opens on.
 */
package app.routes;

import android.net.Uri;

import app.navigation.RouteNode;

/** The route of the content search opened inside a section, with the query it opens on. */
public final class QueryRouteFormatter {
    public static final QueryRouteFormatter INSTANCE = new QueryRouteFormatter();

    private QueryRouteFormatter() {
    }

    /** section's route + "/search?query=<query>", the query encoded (as SearchUrls does under a root). */
    public static String format(RouteNode section, String query) {
        // Uri.encode escapes reserved characters, so a query like "a&b c" becomes a%26b%20c and
        // cannot add its own parameters or break the path.
        return section.route + "/search?query=" + Uri.encode(query);
    }
}
