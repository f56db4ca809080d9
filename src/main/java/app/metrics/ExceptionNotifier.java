package app.metrics;

import app.common.Callbacks;

/**
 * Gives the same stored event time and exception to every listener it is invoked for.
 */
public final class ExceptionNotifier implements Callbacks.Handler {
    public final AnalyticsListener.EventTime listener;
    public final Exception error;

    public ExceptionNotifier(AnalyticsListener.EventTime eventTime, Exception exception) {
        this.listener = eventTime;
        this.error = exception;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener callback = (AnalyticsListener) obj;
        callback.onError(this.listener, this.error);
    }
}
