/*
 * Writes a network bytes-read count into a PlaybackMetrics builder.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsBytesReadSetter {
    public static void recordBytesRead(PlaybackMetrics.Builder metrics, long bytesRead) {
        metrics.setNetworkBytesRead(bytesRead);
    }
}
