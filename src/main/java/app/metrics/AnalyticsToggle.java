package app.metrics;

import app.common.Callbacks;
import app.crashshield.Guard;
import app.filters.Loader;
import app.mapping.Mapper;
import app.sdkinternal.Observable;
import app.tracks.TrackEntry;

import java.util.HashMap;
import java.util.HashSet;

public final class AnalyticsToggle implements Callbacks.Handler, Observable.Listener, Mapper {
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
        if (enabled) {
            Loader instance = Loader.INSTANCE;
            if (Guard.isDisabled(Loader.class)) {
                return;
            }
            try {
                Loader.INSTANCE.load();
                HashSet<String> hashSet = Loader.names;
                if (hashSet == null || hashSet.isEmpty()) {
                    HashMap map = Loader.map;
                    if (map == null || map.isEmpty()) {
                        Loader.loaded = false;
                        return;
                    }
                }
                Loader.loaded = true;
            } catch (Throwable th) {
                Guard.report(Loader.class, th);
            }
        }
    }

    public AnalyticsToggle(AnalyticsListener.EventTime eventTime, long value) {
        this.variant = 0;
    }

    public AnalyticsToggle(AnalyticsListener.EventTime eventTime, String value) {
        this.variant = 1;
    }
}
