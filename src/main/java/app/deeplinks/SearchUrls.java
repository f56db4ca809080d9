/*
 * Builds the search route under a root, carrying the query as a query parameter.
 */
package app.deeplinks;

import android.net.Uri;

import app.navigation.Navigation;

/** The route of the content search under a root, with the query it opens on. */
public final class SearchUrls {
    public static final SearchUrls INSTANCE = new SearchUrls();

    private SearchUrls() {
    }

    /** root's route + "/search?query=<query>", the query encoded. */
    public static String buildUrl(Navigation root, String query) {
        // Uri.encode escapes reserved characters, so a query such as "a&b" becomes "a%26b" and
        // can't split the parameter.
        return root.route + "/search?query=" + Uri.encode(query);
    }
}
