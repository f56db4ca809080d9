/*
 * Forwards a language region string unchanged to a TrackChangeEvent.Builder.
 */
package app.metrics;

import android.media.metrics.TrackChangeEvent;

public final class TrackLanguageCompat {
    public static void setLanguageRegion(final TrackChangeEvent.Builder builder, final String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }
}
