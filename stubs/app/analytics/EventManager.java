// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the screen service: the
// screen views logged to the app context's event storage, and the pending timeout task.
package app.analytics;

import android.os.Bundle;

public final class EventManager {
    public final Object w;
    public Runnable timeoutTask;
    private final ParamBuilder paramBuilder = new ParamBuilder();

    public EventManager(AppContext appContext) {
        this.w = appContext;
    }

    public ParamBuilder getParamBuilder() {
        return paramBuilder;
    }

    /** A screen view's parameters are logged with the time. */
    public void process(ConditionalProperty previousRecord, ConditionalProperty currentRecord, long time,
            boolean replayed, Bundle params) {
        if (params != null) {
            ((AppContext) w).getEventStorage().log("screen_view", params, time);
        }
    }

    /** Builds an event's parameters: a copy of those given. */
    public static final class ParamBuilder {
        public Bundle buildParams(String eventName, Bundle params, Object allowed, boolean replayed) {
            return params == null ? new Bundle() : new Bundle(params);
        }
    }
}
