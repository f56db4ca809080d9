/*
 * Singleton labels that turn a section into a route string. Two of them return the section's own
 * route and one always returns the player's route, so a caller can pick a label without knowing
 * any route format.
 */
package app.navigation;

/**
 * Routes that the navigation callbacks build from a section of the main graph (RouteNode).
 */
public final class RouteLabels {
    private RouteLabels() {
    }

    /** The section's own screen: its route. */
    public static final class NavigateLabel {
        public static final NavigateLabel INSTANCE = new NavigateLabel();

        private NavigateLabel() {
        }

        public String routeFor(RouteNode section) {
            // Reads the route stored when the section was constructed, e.g. "home" for HomeRoute.
            // A null section throws NullPointerException.
            return section.route;
        }
    }

    /** The player's route, opened from a section's screen. */
    public static final class PlayerLabel {
        public static final PlayerLabel INSTANCE = new PlayerLabel();

        private PlayerLabel() {
        }

        public String routeFor(Navigation section) {
            // The section is not read, so the player's route is the same from every section.
            return app.player.screen.PlayerRoute.ROUTE;
        }
    }

    /** The section's own screen (a login graph's step, such as RouteNode.Forgot): its route. */
    public static final class ItemLabel {
        public static final ItemLabel INSTANCE = new ItemLabel();

        private ItemLabel() {
        }

        public String routeFor(RouteNode section) {
            // Works the same way as NavigateLabel; for RouteNode.Forgot it gives
            // "start/forgotPassword".
            return section.route;
        }
    }
}
