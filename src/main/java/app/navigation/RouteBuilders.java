/*
 * Maps a root to the route of the player or of the recordings. Both builders ignore their root and
 * return one fixed route, so every root opens the same destination.
 */
package app.navigation;

/**
 * Routes that a root's screens open in another part of the main graph (ActionRunner): the player
 * and the recordings, each declared once for every root.
 */
public final class RouteBuilders {
    private RouteBuilders() {
    }

    public static final class PlaybackRoute {
        public static final PlaybackRoute INSTANCE = new PlaybackRoute();

        private PlaybackRoute() {
        }

        /**
         * Always returns PlayerRoute.ROUTE, whatever root is passed, null included.
         */
        public String build(Navigation.Playback root) {
            return app.player.screen.PlayerRoute.ROUTE;
        }
    }

    /** The recordings: Saved's section (its Recordings page). */
    public static final class RecordRoute {
        public static final RecordRoute INSTANCE = new RecordRoute();

        private RecordRoute() {
        }

        /**
         * Opens the Saved tab's own route ("saved"), not a page under the given root.
         */
        public String build(Navigation.Record root) {
            return RouteNode.SavedRoute.INSTANCE.route;
        }
    }
}
