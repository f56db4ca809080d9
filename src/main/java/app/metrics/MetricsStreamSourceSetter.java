/*
 * Writes a stream source value into a PlaybackMetrics builder unchanged.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsStreamSourceSetter {
    public static void recordStreamSource(PlaybackMetrics.Builder metrics, int source) {
        metrics.setStreamSource(source);
    }
}
