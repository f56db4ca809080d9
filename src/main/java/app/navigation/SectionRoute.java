/*
 * Builds the routes for screens opened from a section's profile page. Three builders return the
 * root's own route through Routes.RootRoute. ChannelsRoute puts the channel filter in the query of
 * the Channels tab. DetailRoute fills a profile's id and name into a route under the detail root,
 * in the shape PATTERN declares.
 */
package app.navigation;

import android.net.Uri;

import java.util.List;

/**
 * Routes that a section's screens open (a profile's page: NavigateToStoredRoute,
 * NavigateToRouteAction, NavigateToRouteSimple, SettingsNavigator). Nothing names the screens of
 * the three that take only the section: each opens the section's own screen, as Routes.RootRoute.
 */
public final class SectionRoute {
    private SectionRoute() {
    }

    public static final class StoredRoute {
        public static final StoredRoute INSTANCE = new StoredRoute();

        private StoredRoute() {
        }

        public String build(Navigation root) {
            return Routes.RootRoute.createRoute(root);
        }
    }

    public static final class LinkedRoute {
        public static final LinkedRoute INSTANCE = new LinkedRoute();

        private LinkedRoute() {
        }

        public String build(Navigation root) {
            return Routes.RootRoute.createRoute(root);
        }
    }

    public static final class SimpleRoute {
        public static final SimpleRoute INSTANCE = new SimpleRoute();

        private SimpleRoute() {
        }

        public String build(Navigation root) {
            return Routes.RootRoute.createRoute(root);
        }
    }

    /** The Channels tab, given whether the channel list is limited and to which channels. */
    public static final class ChannelsRoute {
        private ChannelsRoute() {
        }

        /**
         * channelIds must not be null, because the loop reads it directly. An empty list gives an
         * empty channel_ids value.
         */
        public static String build(Navigation root, boolean enabled, List channelIds) {
            StringBuilder ids = new StringBuilder();
            for (Object id : channelIds) {
                // Adds a comma only before the second and later ids, using each id's toString. For
                // example, ids [3, 7] with enabled true give
                // "channels?enabled=true&channel_ids=3,7".
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            }
            // Starts from the Channels tab's route rather than the root's, so the result is the
            // same for every root.
            return RouteNode.ChannelsRoute.INSTANCE.route + "?enabled=" + enabled + "&channel_ids=" + ids;
        }
    }

    /** A profile's page (its id and name) under the detail root: PATTERN is the route a graph declares. */
    public static final class DetailRoute {
        /**
         * Holds the placeholders a graph declares. It starts with "/", so the detail root's route
         * followed by this pattern lines up with what build produces.
         */
        public static final String PATTERN = "/profile?profile_id={profile_id}&profile_name={profile_name}";

        private DetailRoute() {
        }

        public static String build(Navigation.Detail root, Long id, String name) {
            // The id is appended through its toString. The name is URL-encoded, so "A&B" becomes
            // "A%26B" and cannot split the query.
            return root.route + "/profile?profile_id=" + id + "&profile_name=" + Uri.encode(name);
        }
    }
}
