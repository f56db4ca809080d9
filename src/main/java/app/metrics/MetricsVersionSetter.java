/*
 * Sets a fixed beta player version string, returned for chaining, and separately records a
 * dropped-frame count on a PlaybackMetrics builder.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsVersionSetter {
    public static PlaybackMetrics.Builder withPlayerVersionBeta(PlaybackMetrics.Builder format) {
        return format.setPlayerVersion("1.0.0-beta02");
    }

    public static void recordFramesDropped(PlaybackMetrics.Builder metrics, int score) {
        metrics.setVideoFramesDropped(score);
    }
}
