package app.navigation;

import android.net.Uri;

/**
 * Routes of the app's screens outside the login graph.
 */
public final class Navigation {
    private Navigation() {
    }

    public static final class Routes {
        public static final Routes Companion = new Routes();

        private Routes() {
        }

        /**
         * Route of the profile PIN screen for one profile; create is true when the PIN is being
         * set rather than entered.
         */
        public static String buildRoute(String pin, String image, String name, boolean create) {
            return "profilePin?pin=" + Uri.encode(pin) + "&image=" + Uri.encode(image) + "&name=" + Uri.encode(name)
                    + "&create=" + create;
        }
    }
}
