/*
 * Forwards a playback type code unchanged to a PlaybackMetrics.Builder.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackTypeCompat {
    public static void setPlaybackType(final PlaybackMetrics.Builder builder, final int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
