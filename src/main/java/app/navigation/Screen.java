/*
 * Singletons naming screens that open under a root. Only WebPage builds a route, through
 * Routes.WebRoute. The private constructor keeps the set of screens to the nested classes.
 */
package app.navigation;

/**
 * Screens that open under a root (Navigation) by a route of their own, as the player's links
 * build them.
 */
public abstract class Screen {
    private Screen() {
    }

    /** The TV guide on one channel: the root's route + "/tvGuide?channel_id=<id>". */
    public static final class TvGuide extends Screen {
        public static final TvGuide INSTANCE = new TvGuide();

        private TvGuide() {
        }
    }

    /** A web page: the web view's route under the root (Routes.WebRoute). */
    public static final class WebPage extends Screen {
        public static final WebPage INSTANCE = new WebPage();

        private WebPage() {
        }

        /** The web view's route for [url] under [root]; the web route takes no title, so it is not sent. */
        public static String route(Navigation root, String url, String title) {
            // Passing null leaves closeUrl out of the route. Because the title is dropped, two
            // calls that differ only in title give the same route.
            return Routes.WebRoute.createRoute(root, url, null);
        }
    }
}
