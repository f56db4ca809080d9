package app.metrics;

import com.google.android.gms.tasks.OnFailureListener;
import com.facebook.appevents.integrity.ProtectedModeManager;
import android.util.Log;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.facebook.internal.FeatureManager;

public final class FetchErrorLogger implements ListenerSet.Event, FeatureManager.Callback, OnFailureListener {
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
        // ProtectedModeManager.enable sets its enabled flag before loading, so it stays true even
        // if the load throws; failures are handled by the SDK's crash shield.
        if (enabled) {
            ProtectedModeManager.enable();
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
