/*
 * Defines the app's route roots as singleton subclasses, each fixing its route string in its
 * constructor, along with a few static route builders. Several roots reuse another owner's route.
 * Library, Home, Channels and Recordings copy RouteNode tab routes; Settings and Menu share the
 * settings screen's route; Start and Idle are both "start". The marker interfaces Playback and
 * Record tag roots whose screens open the player or the recordings.
 */
package app.navigation;

import android.net.Uri;

/**
 * Routes of the app's screens outside the login graph. Each root (a section of the app) has its
 * route; routes of screens inside a section start with it. The bottom bar's sections (RouteNode)
 * are roots too: the first commit hands one root to actions typed either way.
 */
public abstract class Navigation {
    /**
     * The string that the routes of a root's screens begin with. It is final, so each singleton
     * keeps the value its constructor received.
     */
    public final String route;

    Navigation(String route) {
        this.route = route;
    }

    /** The section the app opens on after login. */
    public static final class Start extends Navigation {
        public static final Start INSTANCE = new Start();

        private Start() {
            // "start" is also the prefix of SEARCH_ROUTE, ACCOUNT_ROUTE and WEB_ROUTE in
            // MainGraphScreens.
            super("start");
        }
    }

    /** The root that screens opened from outside any section (such as the web view) hang under. */
    public static final class DefaultRoot extends Navigation {
        public static final DefaultRoot INSTANCE = new DefaultRoot();

        private DefaultRoot() {
            super("root");
        }
    }

    /** The overview section (StateHelperAction kind 0 opens it). */
    public static final class Overview extends Navigation {
        public static final Overview INSTANCE = new Overview();

        private Overview() {
            super("overview");
        }
    }

    /** The library section (the Library tab, catch-up): its route is the tab's. */
    public static final class Library extends Navigation {
        public static final Library INSTANCE = new Library();

        private Library() {
            // Library's route is the Library tab's route. MainGraphScreens builds CATCHUP_ROUTE
            // and CHANNEL_SEARCH_ROUTE from that same tab route.
            super(RouteNode.LibraryRoute.INSTANCE.route);
        }
    }

    /** The preferences (download quality, Wi-Fi only), which the account menu opens. */
    public static final class Settings extends Navigation {
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            // Its route is the settings screen's own, so pages built under this root start with
            // that route.
            super(app.settings.SettingsScreen.ROUTE);
        }
    }

    /** The root of an item's pages (a profile's page: SectionRoute.DetailRoute). */
    public static final class Detail extends Navigation {
        public static final Detail INSTANCE = new Detail();

        private Detail() {
            super("detail");
        }
    }

    /** The player's root, which screens opened from the player hang under. */
    public static final class PlayerRoute extends Navigation {
        public static final PlayerRoute INSTANCE = new PlayerRoute();

        private PlayerRoute() {
            super(app.player.screen.PlayerRoute.ROUTE);
        }
    }

    /** The Home tab's section (AppScreenEffect clears its saved back stack). */
    public static final class Home extends Navigation {
        public static final Home INSTANCE = new Home();

        private Home() {
            super(RouteNode.HomeRoute.INSTANCE.route);
        }
    }

    /** The Channels tab's section. */
    public static final class Channels extends Navigation {
        public static final Channels INSTANCE = new Channels();

        private Channels() {
            super(RouteNode.ChannelsRoute.INSTANCE.route);
        }
    }

    /** The recordings (the Saved tab's section). */
    public static final class Recordings extends Navigation {
        public static final Recordings INSTANCE = new Recordings();

        private Recordings() {
            super(RouteNode.SavedRoute.INSTANCE.route);
        }
    }

    /** Where a stopped app screen goes: the login graph. */
    public static final class Stopped extends Navigation {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
            // LOGIN_GRAPH is also the route that NavStringCallbacks pops up to when leaving login,
            // so Stopped leads into that same graph.
            super(NavigationSetup.LOGIN_GRAPH);
        }
    }

    /** Where a paused app screen goes: the profile pick. */
    public static final class Paused extends Navigation {
        public static final Paused INSTANCE = new Paused();

        private Paused() {
            super(profile.ui.ProfilePickScreenKt.PROFILE_PICK_ROUTE);
        }
    }

    /** Where an idle app screen goes: the main graph's start. */
    public static final class Idle extends Navigation {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            // Same string as Start's, so routes built from Idle and from Start are identical.
            super("start");
        }
    }

    /** The profile form (add or edit a profile): the route the main graph registers for it. */
    public static final class ProfileForm extends Navigation {
        public static final ProfileForm INSTANCE = new ProfileForm();

        private ProfileForm() {
            super(profile.ui.ProfileFormKt.PROFILE_FORM_ROUTE);
        }

        /**
         * The form's route for the profile with this id; the form loads the name and image itself
         * (the graph's route takes the id alone), and create is false for a profile that exists.
         */
        public static String route(String id, String name, String image, boolean create) {
            // Only create and id are read. When create is true, the form route gets a null id for
            // a new profile. Otherwise id must parse as a long: "12" gives the form route for
            // profile 12, and "abc" throws NumberFormatException.
            return profile.ui.ProfileFormKt.profileFormRoute(create ? null : Long.valueOf(id));
        }
    }

    /**
     * Holds the static builder for the profile PIN route. The Companion instance gives callers an
     * object to reach it through.
     */
    public static final class Routes {
        public static final Routes Companion = new Routes();

        private Routes() {
        }

        /**
         * Route of the profile PIN screen for one profile; create is true when the PIN is being
         * set rather than entered.
         */
        public static String buildRoute(String pin, String image, String name, boolean create) {
            // Each value is URI-encoded, so spaces or ampersands cannot break the query, and
            // create is appended as true or false. Example: pin "12", image "a.png", name "My Kid"
            // and create true give profilePin?pin=12&image=a.png&name=My%20Kid&create=true.
            return "profilePin?pin=" + Uri.encode(pin) + "&image=" + Uri.encode(image) + "&name=" + Uri.encode(name)
                    + "&create=" + create;
        }
    }

    /** A root whose screens open the player (RouteBuilders.PlaybackRoute). */
    public interface Playback {
    }

    /** A root whose screens open the recordings (RouteBuilders.RecordRoute). */
    public interface Record {
    }

    /** The account menu's pages (a web page it opens: Routes.UrlBuilder): under the preferences' root, as its Purchase. */
    public static final class Menu extends Navigation {
        public static final Menu INSTANCE = new Menu();

        private Menu() {
            // Same string as Settings', so Menu and Settings build identical page routes.
            super(app.settings.SettingsScreen.ROUTE);
        }
    }

    /** A media tab's genre page (Movies or Series): the genre route the main graph registers. */
    public static final class TabRoot extends Navigation {
        public static final TabRoot INSTANCE = new TabRoot();

        private TabRoot() {
            // The prefix of GENRE_ROUTE without its placeholder.
            super("genre/vod");
        }

        /** The genre's page; the page itself offers both tabs, so the route takes the genre alone. */
        public static String createRoute(Long genreId, app.model.MainTab tab) {
            // Genre 8 gives "genre/vod/8". A null genre gives "genre/vod/null", because
            // String.valueOf prints null.
            return MainGraphScreens.GENRE_ROUTE.replace("{genre_id}", String.valueOf(genreId));
        }
    }

    /** The Channels section as GenreScreenRoute draws it (app.ui2's screen): its channels open the player. */
    public static final class GenreRoute extends RouteNode.Item implements Playback {
        public static final GenreRoute INSTANCE = new GenreRoute();

        private GenreRoute() {
            // GenreRoute is a RouteNode.Item rather than a Navigation. It shares the Channels tab
            // route and is marked Playback.
            super(RouteNode.ChannelsRoute.INSTANCE.route);
        }
    }
}
