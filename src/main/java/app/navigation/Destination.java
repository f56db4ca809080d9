/*
 * Groups destinations that are addressed by a composed route string. The private constructor lets
 * only nested classes extend it.
 */
package app.navigation;

/**
 * Destinations reached by a route string rather than a screen of their own.
 */
public abstract class Destination {
    private Destination() {
    }

    /** A target screen under a root: its route is the root's route, then the target's own. */
    public static final class Target extends Destination {
        public static final Target instance = new Target();

        private Target() {
        }

        /**
         * Example: a root whose route is "start" and the target "search" give "start/search".
         */
        public static String route(Navigation root, String target) {
            return root.route + "/" + target;
        }
    }
}
