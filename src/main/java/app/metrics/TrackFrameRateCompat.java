/*
 * Forwards a video frame rate unchanged to a TrackChangeEvent.Builder.
 */
package app.metrics;

import android.media.metrics.TrackChangeEvent;

public final class TrackFrameRateCompat {
    public static void setVideoFrameRate(final TrackChangeEvent.Builder builder, final float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }
}
