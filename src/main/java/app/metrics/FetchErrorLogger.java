package app.metrics;

import android.util.Log;

import app.common.Callbacks;
import app.crashshield.Guard;
import app.sdkinternal.Observable;
import app.tasks.FailureListener;
import app.tracking.Tracker;

public final class FetchErrorLogger implements Callbacks.Handler, Observable.Listener, FailureListener {
    /**
     * Returns 2 × (value × base + offset); for example 3, 4, 1 gives 26. Long arithmetic wraps on
     * overflow.
     */
    public static long scaleAndDouble(long value, long base, long offset) {
        long result = (value * base) + offset;
        return result + result;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public void onCompleted(boolean enabled) {
        // enabled is set before start, so it stays true even if start throws.
        if (enabled) {
            Tracker instance = Tracker.INSTANCE;
            if (!Guard.isDisabled(Tracker.class)) {
                try {
                    Tracker.enabled = true;
                    Tracker.INSTANCE.start();
                } catch (Throwable th) {
                    Guard.report(Tracker.class, th);
                }
            }
        }
    }

    /**
     * Only logs the failure; it is not rethrown.
     */
    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }
}
