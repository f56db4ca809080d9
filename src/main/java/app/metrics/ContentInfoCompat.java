/*
 * Wraps two framework calls: creating a ContentInfo.Builder from clip data and a source code, and
 * setting a playback's media duration in milliseconds on a PlaybackMetrics.Builder.
 */
package app.metrics;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public static ContentInfo.Builder newContentInfoBuilder(final ClipData clipData, final int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setMediaDurationMillis(final PlaybackMetrics.Builder builder, final long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
