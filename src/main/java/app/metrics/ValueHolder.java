/*
 * Event that keeps only the passed value; invoking it casts the argument to AnalyticsListener and
 * triggers no callback on it.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ValueHolder implements ListenerSet.Event
{
    public final Object value;

    public ValueHolder(final AnalyticsListener.EventTime eventInfo, final Object value, final long timeMs) {
        this.value = value;
    }

    @Override
    public final void invoke(final Object obj) {
        ((AnalyticsListener)obj).getClass();
    }
}
