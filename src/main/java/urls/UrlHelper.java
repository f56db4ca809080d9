/*
 * Normalizes an image address before it is loaded.
 */
package urls;

import java.net.URI;

/** Image addresses as the image loader takes them. */
public final class UrlHelper {
    private UrlHelper() {
    }

    /** The address in its normal form ("a/./b" is "a/b"). */
    public static String resolve(String url) {
        // URI.create throws IllegalArgumentException on a malformed address.
        return URI.create(url).normalize().toString();
    }
}
