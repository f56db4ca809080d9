package app.metrics;

import androidx.media3.common.PlaybackException;

import app.common.Callbacks;
import app.common.TimeConversions;
import app.extractor.SeekMap;
import app.extractor.Window;

public final class ErrorDispatcher implements Callbacks.Handler, SeekMap.Seeker {
    /**
     * Holds a PlaybackException or a Window, depending on the constructor. invoke needs the first
     * and toTargetTime the second; otherwise the cast throws.
     */
    public final Object playbackException;

    public ErrorDispatcher(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        this.playbackException = playbackException;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener callback = (AnalyticsListener) obj;
        callback.onPlayerError((PlaybackException) playbackException);
    }

    @Override
    public long toTargetTime(long j) {
        Window window = (Window) playbackException;
        // Computes timeBase × j / 1,000,000, clamped to [0, count − 1]. For example, timeBase
        // 48000 and j 2,000,000 give 96000.
        return TimeConversions.clamp((window.timeBase * j) / 1000000, 0L, window.count - 1);
    }

    public ErrorDispatcher(Object window) {
        this.playbackException = window;
    }
}
