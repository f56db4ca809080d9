/*
 * Holds two unrelated setters. One records network transfer time in milliseconds on a
 * PlaybackMetrics builder, and the other clears a view's render effect by passing null.
 */
package app.metrics;

import android.media.metrics.PlaybackMetrics;
import android.view.View;

public final class MetricsNetworkSetter {
    public static void recordNetworkDuration(PlaybackMetrics.Builder metrics, long millis) {
        metrics.setNetworkTransferDurationMillis(millis);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
