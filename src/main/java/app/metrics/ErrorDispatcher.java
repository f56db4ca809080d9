package app.metrics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;

public final class ErrorDispatcher implements ListenerSet.Event, androidx.media3.extractor.SeekTimestampConverters.Converter {
    /**
     * Holds a PlaybackException or a FlacStreamMetadata, depending on the constructor. invoke needs the first
     * and timeUsToTargetTime the second; otherwise the cast throws.
     */
    public final Object playbackException;

    public ErrorDispatcher(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        this.playbackException = playbackException;
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener callback = (Player.Listener) obj;
        callback.onPlayerError((PlaybackException) playbackException);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        FlacStreamMetadata window = (FlacStreamMetadata) playbackException;
        // Computes sampleRate × j / 1,000,000, clamped to [0, totalSamples − 1]. For example, sampleRate
        // 48000 and j 2,000,000 give 96000.
        return Util.constrainValue((window.sampleRate * j) / 1000000, 0L, window.totalSamples - 1);
    }

    public ErrorDispatcher(Object window) {
        this.playbackException = window;
    }
}
