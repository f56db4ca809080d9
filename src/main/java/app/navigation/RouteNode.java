/*
 * Defines a fixed set of sections, each a singleton carrying a route string that is passed to
 * Navigation's constructor. The constructor is private, so only the nested classes extend
 * RouteNode directly, and Item is the one that takes an arbitrary route. tabs() fixes the bottom
 * bar's order, and routeOf maps the current destination back to its tab by matching a tab's route
 * at the start of the destination's route. Destination reuses Home's route, so both name the same
 * screen.
 */
package app.navigation;

import androidx.navigation.NavDestination;

/**
 * The sections of the main graph that the bottom bar opens, one per tab. A section's route is the
 * route of its first screen; the screens opened inside a section hang under the same graph.
 */
public abstract class RouteNode extends Navigation {
    /**
     * Private, so every direct subclass is nested here. The route is handed to Navigation, whose
     * route field the lookups below read.
     */
    private RouteNode(String route) {
        super(route);
    }

    public static final class HomeRoute extends RouteNode {
        public static final HomeRoute INSTANCE = new HomeRoute();

        private HomeRoute() {
            super("home");
        }
    }

    public static final class ChannelsRoute extends RouteNode {
        public static final ChannelsRoute INSTANCE = new ChannelsRoute();

        private ChannelsRoute() {
            super("channels");
        }
    }

    /** The TV guide: its route takes the channel to show first, none by default. */
    public static final class NavigationRoute extends RouteNode {
        public static final NavigationRoute INSTANCE = new NavigationRoute();

        private NavigationRoute() {
            super("tvGuide");
        }
    }

    public static final class LibraryRoute extends RouteNode {
        public static final LibraryRoute INSTANCE = new LibraryRoute();

        private LibraryRoute() {
            super("library");
        }
    }

    public static final class SavedRoute extends RouteNode {
        public static final SavedRoute INSTANCE = new SavedRoute();

        private SavedRoute() {
            super("saved");
        }
    }

    /** A screen of a section that is no tab of its own: its route (NavigateToItemAction opens it). */
    public static class Item extends RouteNode {
        public Item(String route) {
            super(route);
        }
    }

    /** The main screen's first destination (PlayerActionRunner kind 3 opens it): the Home tab's screen. */
    public static final class Destination extends RouteNode {
        public static final Destination INSTANCE = new Destination();

        private Destination() {
            // Copies HomeRoute's route while the class initialises, so Destination's route is
            // "home". Destination is not in tabs(), so routeOf returns HomeRoute for that screen.
            super(HomeRoute.INSTANCE.route);
        }
    }

    /** The password reset from the main graph (TopBarScreen: the login graph's first step, then its second). */
    public static final class Forgot extends RouteNode {
        public static final Forgot INSTANCE = new Forgot();

        private Forgot() {
            super("start/forgotPassword");
        }
    }

    /** The tabs in the order the bottom bar shows them. */
    public static RouteNode[] tabs() {
        // Builds a new array on every call, so a caller may change it without affecting anyone
        // else. This order is also the order in which routeOf tests the tabs.
        return new RouteNode[]{HomeRoute.INSTANCE, ChannelsRoute.INSTANCE, NavigationRoute.INSTANCE,
                LibraryRoute.INSTANCE, SavedRoute.INSTANCE};
    }

    /**
     * The section a destination belongs to: the tab whose route the destination's route starts
     * with, null outside the main graph's tabs.
     */
    public static RouteNode routeOf(NavDestination destination) {
        // A null destination, or one declared without a route, gives null.
        String route = destination == null ? null : destination.getRoute();
        if (route == null) {
            return null;
        }
        for (RouteNode tab : tabs()) {
            // Matches the bare route, the route followed by arguments after "?", or a nested path
            // after "/". For example, "channels?enabled=true&channel_ids=3,7" maps to
            // ChannelsRoute and "saved/web?url=x" maps to SavedRoute, while "homeX" matches no
            // tab, which a plain startsWith would get wrong.
            if (route.equals(tab.route) || route.startsWith(tab.route + "?") || route.startsWith(tab.route + "/")) {
                return tab;
            }
        }
        // No tab matched, e.g. the login graph's "start/forgotPassword", so the destination lies
        // outside the tabs.
        return null;
    }
}
