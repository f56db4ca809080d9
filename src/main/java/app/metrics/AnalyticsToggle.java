package app.metrics;

import com.facebook.appevents.integrity.SensitiveParamsManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import app.mapping.Mapper;
import com.facebook.internal.FeatureManager;
import app.tracks.TrackEntry;

import java.util.HashMap;
import java.util.HashSet;

public final class AnalyticsToggle implements ListenerSet.Event, FeatureManager.Callback, Mapper {
    public final int variant;

    public AnalyticsToggle(int i) {
        this.variant = i;
    }

    /**
     * Both branches only dereference the listener, so null throws.
     */
    @Override
    public void invoke(Object listener) {
        AnalyticsListener callback = (AnalyticsListener) listener;
        switch (variant) {
            case 0:
                {
                    callback.getClass();
                    return;
                }
            default:
                {
                    callback.getClass();
                    return;
                }
        }
    }

    /**
     * Only checks the type: a non-TrackEntry throws ClassCastException, and null passes through.
     */
    @Override
    public Object apply(Object obj) {
        return (TrackEntry) obj;
    }

    /**
     * loaded becomes true when either names or map has entries. It becomes false only when both
     * are null or empty. If load throws, loaded keeps its old value and the failure is reported.
     */
    @Override
    public void onCompleted(boolean enabled) {
        // SensitiveParamsManager.enable turns on when either the default set or the per-event map
        // has entries, and off only when both are empty. If its load throws, the SDK's crash
        // shield reports it.
        if (enabled) {
            SensitiveParamsManager.enable();
        }
    }

    public AnalyticsToggle(AnalyticsListener.EventTime eventTime, long value) {
        this.variant = 0;
    }

    public AnalyticsToggle(AnalyticsListener.EventTime eventTime, String value) {
        this.variant = 1;
    }
}
