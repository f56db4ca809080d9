/*
 * Writes a DRM type into a PlaybackMetrics builder, passing the int unchanged.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsDrmTypeSetter {
    public static void recordDrmType(PlaybackMetrics.Builder builder, int type) {
        builder.setDrmType(type);
    }
}
