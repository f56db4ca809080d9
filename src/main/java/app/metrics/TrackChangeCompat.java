/*
 * Forwards a language tag to a TrackChangeEvent.Builder and a link URI to a ContentInfo.Builder,
 * each unchanged.
 */
package app.metrics;

import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class TrackChangeCompat {
    public static void setLanguage(final TrackChangeEvent.Builder builder, final String language) {
        builder.setLanguage(language);
    }

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri linkUri) {
        builder.setLinkUri(linkUri);
    }
}
