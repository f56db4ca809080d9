/*
 * Carries one dropped-video-frames report as a ListenerSet.Event; each listener it is invoked on
 * receives the stored event time, frame count and duration.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventRunnable implements ListenerSet.Event
{
    public final AnalyticsListener.EventTime eventInfo;
    /**
     * Number of dropped frames, passed as the second argument of onDroppedVideoFrames.
     */
    public final int count;
    public final long durationMs;

    public EventRunnable(final AnalyticsListener.EventTime eventInfo, final int count, final long durationMs, final long elapsedMs) {
        this.eventInfo = eventInfo;
        this.count = count;
        this.durationMs = durationMs;
    }

    /**
     * Forwards the event info, count and duration, in that order, to onDroppedVideoFrames.
     */
    @Override
    public final void invoke(final Object o) {
        ((AnalyticsListener)o).onDroppedVideoFrames(this.eventInfo, this.count, this.durationMs);
    }
}
