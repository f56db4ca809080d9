/*
 * Creates an empty PlaybackMetrics.Builder for callers to fill through the other compat helpers.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsCompat {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
