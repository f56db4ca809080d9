package app.metrics;

import app.common.Callbacks;

public final class EmptyListener implements Callbacks.Handler {
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }
}
