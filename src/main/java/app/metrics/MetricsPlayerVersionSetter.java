/*
 * Sets a fixed player version string on a PlaybackMetrics builder and returns the builder for
 * chaining.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsPlayerVersionSetter {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder format) {
        return format.setPlayerVersion("1.4.0");
    }
}
