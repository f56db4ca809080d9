/*
 * Sets the fixed player name on a PlaybackMetrics builder and returns the builder for chaining.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsPlayerNameSetter {
    public static PlaybackMetrics.Builder withPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }
}
