/*
 * Holds two singleton route holders whose route fields both resolve to the account menu route, so
 * either can serve where a route object is expected.
 */
package app.navigation;

/**
 * Routes of single screens that actions open by name: the account menu, where the app's actions
 * and its own (native) pages are (ProfileStateAction kind 0, DestinationHandler's native entry).
 */
public final class NavRoutes {
    private NavRoutes() {
    }

    public static final class ActionRoute {
        public static final ActionRoute INSTANCE = new ActionRoute();
        /**
         * The value is copied from MainGraphScreens.ACCOUNT_ROUTE when INSTANCE is created, which
         * happens when this class is first initialised.
         */
        public final String route = MainGraphScreens.ACCOUNT_ROUTE;

        private ActionRoute() {
        }
    }

    public static final class NativeRoute {
        public static final NativeRoute INSTANCE = new NativeRoute();
        public final String route = MainGraphScreens.ACCOUNT_ROUTE;

        private NativeRoute() {
        }
    }
}
