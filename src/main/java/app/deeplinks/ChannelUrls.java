/*
 * Builds the genre page route by putting the genre's id into the main graph's genre route
 * template; the root and the name don't change the result.
 */
package app.deeplinks;

import app.navigation.MainGraphScreens;
import app.navigation.Navigation;

/**
 * The route of a genre's page opened under a root (a genre card's id and name): the main graph
 * declares the genre page once, on its id, for every root.
 */
public final class ChannelUrls {
    public static final ChannelUrls INSTANCE = new ChannelUrls();

    private ChannelUrls() {
    }

    public static String buildUrl(Navigation root, Long genreId, String name) {
        // genreId must not be null, since calling toString on it would throw.
        return MainGraphScreens.GENRE_ROUTE.replace("{genre_id}", genreId.toString());
    }
}
