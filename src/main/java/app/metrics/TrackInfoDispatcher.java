/*
 * Forwards a batch of player events to an analytics listener after each listener iteration ends,
 * pairing the flags with a shared time base.
 */
package app.metrics;

import androidx.media3.common.Player;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.FlagSet;

public final class TrackInfoDispatcher implements ListenerSet.IterationFinishedEvent {
    public final StreamPredicates info;
    public final Player renderer;

    public TrackInfoDispatcher(StreamPredicates streamPredicates, Player renderer) {
        this.info = streamPredicates;
        this.renderer = renderer;
    }

    @Override
    public final void invoke(Object obj, FlagSet response) {
        AnalyticsListener callback = (AnalyticsListener) obj;
        // A new Events object is built on each call from the flag set and info.timeBase, so each
        // listener gets its own instance.
        AnalyticsListener.Events event = new AnalyticsListener.Events(response, info.timeBase);
        callback.onEvents(renderer, event);
    }
}
