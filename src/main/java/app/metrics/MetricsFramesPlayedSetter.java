/*
 * Writes the played video frame count into a PlaybackMetrics builder.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;

public final class MetricsFramesPlayedSetter {
    public static void recordFramesPlayed(PlaybackMetrics.Builder metrics, int framesPlayed) {
        metrics.setVideoFramesPlayed(framesPlayed);
    }
}
