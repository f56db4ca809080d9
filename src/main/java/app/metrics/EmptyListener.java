/*
 * Ignores the event; the cast and getClass only throw for a non-AnalyticsListener or null
 * listener.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EmptyListener implements ListenerSet.Event {
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
