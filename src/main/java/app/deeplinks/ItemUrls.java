/*
 * Builds the route that opens a destination's row page by appending the destination's id to the
 * root's route.
 */
package app.deeplinks;

import app.navigation.Navigation;
import app.ui.nav.Destination;

/** The route of a destination's row page under a root (the main graph declares it under Start). */
public final class ItemUrls {
    public static final ItemUrls INSTANCE = new ItemUrls();

    private ItemUrls() {
    }

    /** root's route + "/search/row/<the destination's id>". */
    public static String buildUrl(Navigation root, Destination destination) {
        // For example, a root route "start" and id 7 give "start/search/row/7".
        return root.route + "/search/row/" + destination.getId();
    }
}
