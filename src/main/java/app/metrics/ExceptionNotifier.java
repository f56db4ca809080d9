/*
 * Carries an event time and an exception and, when invoked on a listener, reports them as an audio
 * sink error; both are kept by reference from construction.
 */
package app.metrics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ExceptionNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime listener;
    public final Exception error;

    public ExceptionNotifier(AnalyticsListener.EventTime eventTime, Exception exception) {
        this.listener = eventTime;
        this.error = exception;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener callback = (AnalyticsListener) obj;
        callback.onAudioSinkError(this.listener, this.error);
    }
}
