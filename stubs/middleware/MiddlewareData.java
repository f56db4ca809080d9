// Stand-in for the operator's middleware back end (not a library; no registry serves it): the
// small data set that MiddlewareServer answers from. Customers with profiles and devices,
// channels in subscriptions, a programme schedule computed for every channel and day, VOD items,
// recordings and settings.
package middleware;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MiddlewareData {

    public static final class Customer {
        public final long id;
        public String login;
        public String password;
        /** The password-reset code last sent to the customer (customer/forgotPasswordStep1), null when none. */
        public String resetCode;
        /** The code that confirms the customer's registration, null once confirmed (or never asked). */
        public String confirmationCode;
        public String name;
        public final String locale;
        public final int maxDevices;
        public final List<Profile> profiles = new ArrayList<>();
        public final List<Device> devices = new ArrayList<>();
        public final List<Long> subscriptionIds = new ArrayList<>();
        /** The channels the customer marked as favourites, in the order they were added. */
        public final List<Long> favoriteChannelIds = new ArrayList<>();
        /** The customer's own channel order: these channels first, the others after in the provider's order. */
        public final List<Long> channelOrder = new ArrayList<>();
        public final List<Recording> recordings = new ArrayList<>();
        public final Map<String, String> settings = new LinkedHashMap<>();
        /** The analytics records the app sent, each with its call (analytics/logAppAnalytics ...). */
        public final List<Map<String, Object>> analytics = new ArrayList<>();
        /** Minutes of recordings the customer may keep. */
        public final int recordingQuota;
        /** The customer's my list, in the order the items were added. */
        public final List<Listed> myList = new ArrayList<>();
        /** The customer's likes (1) and dislikes (-1), under the item's type and id ("VOD:501"). */
        public final Map<String, Integer> likes = new LinkedHashMap<>();

        Customer(long id, String login, String password, String name, String locale, int maxDevices, int recordingQuota) {
            this.id = id;
            this.login = login;
            this.password = password;
            this.name = name;
            this.locale = locale;
            this.maxDevices = maxDevices;
            this.recordingQuota = recordingQuota;
        }
    }

    /** An item on a my list: its type (VOD, TV for a programme, Channel) and id. */
    public static final class Listed {
        public final String type;
        public final long id;

        public Listed(String type, long id) {
            this.type = type;
            this.id = id;
        }
    }

    public static final class Profile {
        public final long id;
        public final String name;
        public final String pin;
        public final boolean pinRequired;
        public final Integer age;
        /** The ids of the channels the profile may watch (its whitelist); empty: all. */
        public List<Long> whitelist = new ArrayList<>();

        Profile(long id, String name, String pin, boolean pinRequired, Integer age) {
            this.id = id;
            this.name = name;
            this.pin = pin;
            this.pinRequired = pinRequired;
            this.age = age;
        }
    }

    public static final class Device {
        public final long id;
        public final String deviceId;
        public final String name;
        public final String type;
        /** The tuners the device has, by kind (dvbC, dvbS, dvbT, dvbT2) and model. */
        public final Map<String, String> tuners = new LinkedHashMap<>();
        public long lastSeen;

        Device(long id, String deviceId, String name, String type) {
            this.id = id;
            this.deviceId = deviceId;
            this.name = name;
            this.type = type;
        }
    }

    public static final class Channel {
        public final long id;
        public final String name;
        /** Name per language, where the channel has one. */
        public final Map<String, String> localNames = new LinkedHashMap<>();
        public final int number;
        public final List<Long> categoryIds;
        public final int catchupMinutes;
        public final boolean recordingAllowed;
        /** False for a channel that only comes over a DVB tuner. */
        public final boolean ipStream;
        public final Integer rating;
        /** Length in minutes of the programmes it shows, in turn. */
        public final int[] slotMinutes;
        public final String[] titles;
        /** A radio station rather than a TV channel. */
        public boolean radio;

        public Channel(long id, String name, int number, List<Long> categoryIds, int catchupMinutes, boolean recordingAllowed,
                boolean ipStream, Integer rating, int[] slotMinutes, String[] titles) {
            this.id = id;
            this.name = name;
            this.number = number;
            this.categoryIds = categoryIds;
            this.catchupMinutes = catchupMinutes;
            this.recordingAllowed = recordingAllowed;
            this.ipStream = ipStream;
            this.rating = rating;
            this.slotMinutes = slotMinutes;
            this.titles = titles;
        }
    }

    public static final class Category {
        public final long id;
        public final String name;
        public final int order;

        Category(long id, String name, int order) {
            this.id = id;
            this.name = name;
            this.order = order;
        }
    }

    public static final class Subscription {
        public final long id;
        public final String name;
        public final List<Long> channelIds;

        public Subscription(long id, String name, List<Long> channelIds) {
            this.id = id;
            this.name = name;
            this.channelIds = channelIds;
        }
    }

    public static final class Vod {
        public final long id;
        public final String name;
        public final String description;
        public final long categoryId;
        public final String categoryName;
        public final int durationMinutes;
        /** A locked item plays only for customers who bought it. */
        public final boolean locked;
        public final List<Long> boughtBy;
        /** A series rather than a film (the app's Series tab). */
        public boolean series;

        Vod(long id, String name, String description, long categoryId, String categoryName, int durationMinutes,
                boolean locked, List<Long> boughtBy) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.durationMinutes = durationMinutes;
            this.locked = locked;
            this.boughtBy = boughtBy;
        }
    }

    /** A page of the portal: its type (terms, privacy), title and text. */
    public static final class PortalPage {
        public final long id;
        public final String type;
        public final String title;
        public final String content;

        PortalPage(long id, String type, String title, String content) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
        }
    }

    /** A page of the onboarding shown before the login form: its title, text and image. */
    public static final class OnboardingPage {
        public final String title;
        public final String description;
        public final String image;

        OnboardingPage(String title, String description, String image) {
            this.title = title;
            this.description = description;
            this.image = image;
        }
    }

    public static final class Recording {
        public final long id;
        public final long eventId;
        public final long expiration;

        Recording(long id, long eventId, long expiration) {
            this.id = id;
            this.eventId = eventId;
            this.expiration = expiration;
        }
    }

    public final String providerName;
    public final List<Customer> customers = new ArrayList<>();
    public final List<Channel> channels = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Subscription> subscriptions = new ArrayList<>();
    public final List<Vod> vods = new ArrayList<>();
    /** The operator's app settings (the vendor): help screen, QR login, portal, tuner types. */
    public boolean helpEnabled = true;
    public boolean qrLoginEnabled;
    /** Whether the app may ask for a store review. */
    public boolean reviewEnabled = true;
    public boolean portal = true;
    public final List<String> tunerTypes = new ArrayList<>(List.of("TYPE_DVB_C"));
    /** The portal customers log in and register through: whether it takes registrations, and its pages. */
    public boolean registrationEnabled = true;
    /** Whether the portal registers through its own web page; without one the app's form registers. */
    public boolean registrationPage = true;
    /** Whether the portal shows the recordings on its own web page (the app's Saved tab then shows that page). */
    public boolean recordingsPage;
    /** How a new customer is verified: "email", "gsm" or "none". */
    public String registrationMethod = "email";
    /**
     * The portal's registration form, one field a row: key, type (text, email, password, select,
     * checkbox), label,
     * the pattern a value must match and its message, the key of the field it repeats.
     */
    public final List<String[]> registrationFields = new ArrayList<>(List.of(
            new String[] {"login", "text", "Login", null, null, null},
            new String[] {"email", "email", "E-mail", null, null, null},
            new String[] {"password", "password", "Password", ".{6,}", "At least six characters", null},
            new String[] {"password_repeat", "password", "Repeat password", null, null, "password"},
            new String[] {"locale", "select", "Language", null, null, null},
            new String[] {"terms", "checkbox", "I accept the terms of use", null, null, null}));
    /** The options of the form's select fields by key, each a value and its label: a new customer's locale. */
    public final Map<String, List<String[]>> registrationOptions = new HashMap<>(Map.of(
            "locale", List.of(new String[] {"en", "English"}, new String[] {"sl", "Slovenian"})));
    /** The names of the third-party sign-ins the portal offers (its oauth2 options); none in the sample. */
    public final List<String> oAuthLogins = new ArrayList<>();
    public final List<PortalPage> portalPages = new ArrayList<>(List.of(
            new PortalPage(1, "terms", "Terms of use", "The service is for private viewing only."),
            new PortalPage(2, "privacy", "Privacy policy", "Viewing history is kept for recommendations.")));
    /**
     * The onboarding pages (image names relative to the server's base URL), served only while
     * onboarding is on: off in the sample, as with pages the app opens the welcome pager first.
     */
    public boolean onboarding;
    public final List<OnboardingPage> onboardingPages = new ArrayList<>(List.of(
            new OnboardingPage("Live TV", "Watch your channels anywhere.", "onboarding/live.png"),
            new OnboardingPage("Catch-up", "Replay what you missed.", "onboarding/catchup.png")));

    /**
     * The provider's streaming edges: each id with the time (ms) its address takes to answer, or
     * a negative time for an edge whose address nothing answers.
     */
    public final Map<Long, Integer> edgeLatencies = new LinkedHashMap<>(Map.of(1L, 150, 2L, 5, 3L, -1));

    /** The ad unit placed in each banner slot (BannerSlot names); a slot left out has no banner. */
    public final Map<String, String> bannerAdUnits = new LinkedHashMap<>(Map.of("BannerBottom", "stand-in/banner-bottom"));

    public MiddlewareData(String providerName) {
        this.providerName = providerName;
    }

    /** The data set the stand-in starts with. */
    public static MiddlewareData sample() {
        MiddlewareData d = new MiddlewareData("demo");
        d.categories.add(new Category(1, "General", 1));
        d.categories.add(new Category(2, "News", 2));
        d.categories.add(new Category(3, "Kids", 3));
        d.categories.add(new Category(4, "Sport", 4));

        Channel one = new Channel(101, "One", 1, List.of(1L), 7 * 24 * 60, true, true, null,
                new int[] {60, 30, 90, 60}, new String[] {"Morning Show", "Quiz Hour", "Feature Film", "Late Talk"});
        one.localNames.put("de", "Eins");
        d.channels.add(one);
        d.channels.add(new Channel(102, "News 24", 2, List.of(2L), 3 * 24 * 60, true, true, null,
                new int[] {30}, new String[] {"Headlines", "World Report", "Business Today", "Weather"}));
        d.channels.add(new Channel(103, "Kids Club", 3, List.of(3L), 24 * 60, false, true, 6,
                new int[] {25, 20}, new String[] {"Cartoon Time", "Little Explorers", "Story Box"}));
        d.channels.add(new Channel(104, "Sport Live", 4, List.of(4L), 0, true, true, null,
                new int[] {120, 60}, new String[] {"Match Day", "Highlights", "Studio"}));
        d.channels.add(new Channel(105, "Regional", 5, List.of(1L), 0, false, false, null,
                new int[] {60}, new String[] {"Local News", "Regional Magazine"}));

        d.subscriptions.add(new Subscription(1, "Basic", List.of(101L, 102L, 105L)));
        d.subscriptions.add(new Subscription(2, "Family", List.of(103L)));
        d.subscriptions.add(new Subscription(3, "Sport", List.of(104L)));

        d.vods.add(new Vod(501, "The Long Road", "A family drives across the country.", 10, "Drama", 104, false, List.of()));
        d.vods.add(new Vod(502, "Space Cats", "Cats in orbit.", 11, "Kids", 82, false, List.of()));
        d.vods.add(new Vod(503, "Night Train", "A thriller on rails.", 12, "Thriller", 97, true, List.of(1L)));
        d.vods.add(new Vod(504, "Road to the Cup", "A season with a small club.", 13, "Documentary", 88, true, List.of()));
        d.vods.get(1).series = true;

        Customer anna = new Customer(1, "anna", "secret1", "Anna Novak", "en", 3, 240);
        anna.profiles.add(new Profile(11, "Anna", null, false, null));
        anna.profiles.add(new Profile(12, "Kids", "1234", true, 12));
        Device tv = new Device(21, "device-anna-tv", "Living room TV", "stb");
        tv.tuners.put("dvbC", "Cable tuner");
        anna.devices.add(tv);
        anna.devices.add(new Device(22, "device-anna-phone", "Phone", "mobile"));
        anna.subscriptionIds.addAll(List.of(1L, 2L));
        anna.settings.put("language", "en");
        anna.settings.put("subtitles", "off");
        anna.myList.add(new Listed("VOD", 501));
        anna.myList.add(new Listed("Channel", 101));
        d.customers.add(anna);

        Customer ben = new Customer(2, "ben", "secret2", "Ben Kraus", "de", 1, 60);
        ben.profiles.add(new Profile(31, "Ben", null, false, null));
        ben.devices.add(new Device(41, "device-ben-tablet", "Tablet", "tablet"));
        ben.subscriptionIds.addAll(List.of(1L, 3L));
        d.customers.add(ben);
        return d;
    }

    public Channel channel(long id) {
        for (Channel c : channels) {
            if (c.id == id) return c;
        }
        return null;
    }

    public Vod vod(long id) {
        for (Vod v : vods) {
            if (v.id == id) return v;
        }
        return null;
    }

    /** The channels of the customer's subscriptions. */
    public List<Channel> channelsOf(Customer customer) {
        List<Channel> result = new ArrayList<>();
        for (Channel c : channels) {
            for (Subscription s : subscriptions) {
                if (customer.subscriptionIds.contains(s.id) && s.channelIds.contains(c.id) && !result.contains(c)) {
                    result.add(c);
                }
            }
        }
        return result;
    }
}
