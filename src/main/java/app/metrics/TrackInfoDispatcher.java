package app.metrics;

import androidx.media3.exoplayer.e_2;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.media.Response;

public final class TrackInfoDispatcher implements ListenerSet.IterationFinishedEvent {
    public final StreamPredicates info;
    public final e_2 renderer;

    public TrackInfoDispatcher(StreamPredicates streamPredicates, e_2 renderer) {
        this.info = streamPredicates;
        this.renderer = renderer;
    }

    /**
     * Builds a fresh Events from the response and info.timeBase on each call, then reports it
     * against the stored renderer.
     */
    @Override
    public final void invoke(Object obj, Response response) {
        AnalyticsListener callback = (AnalyticsListener) obj;
        AnalyticsListener.Events event = new AnalyticsListener.Events(response, info.timeBase);
        callback.onEvents(renderer, event);
    }
}
