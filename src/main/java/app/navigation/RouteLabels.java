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
            return section.route;
        }
    }
}
