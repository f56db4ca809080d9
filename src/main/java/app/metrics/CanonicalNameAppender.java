package app.metrics;

import app.common.Callbacks;
import app.components.Component;
import app.components.ComponentContainer;
import app.crashshield.Guard;
import app.filters.Cache;
import app.sdk.Config;
import app.sdkinternal.Observable;
import app.sdkinternal.Registry;
import app.sdkinternal.Settings;
import app.sdkinternal.SettingsLoader;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.HashSet;

public final class CanonicalNameAppender implements Callbacks.Handler, Component, Observable.Listener {
    /**
     * getCanonicalName is null for anonymous and local classes, and StringBuilder then appends
     * "null". Returns the whole builder content, not only the name.
     */
    public static String appendCanonicalName(Class cls, StringBuilder sb) {
        sb.append(cls.getCanonicalName());
        return sb.toString();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public Object create(ComponentContainer frame) {
        return FirebaseSessionsRegistrar.c(frame);
    }

    @Override
    public void onCompleted(boolean enabled) {
        // names is replaced only when the fetch succeeds and the conversion is non-null; otherwise
        // the previous set is kept. cached is set only when names is non-empty, and this method
        // never resets it to false.
        if (enabled) {
            Cache instance = Cache.INSTANCE;
            if (!Guard.isDisabled(Cache.class)) {
                try {
                    Cache cache = Cache.INSTANCE;
                    cache.getClass();
                    if (!Guard.isDisabled(cache)) {
                        try {
                            SettingsLoader loader = SettingsLoader.INSTANCE;
                            Settings settings = SettingsLoader.fetchSettings(Config.getApplicationId(), false);
                            if (settings != null) {
                                Registry registry = Registry.INSTANCE;
                                HashSet<String> names = Registry.toStringSet(settings.blockedEvents);
                                if (names != null) {
                                    Cache.names = names;
                                }
                            }
                        } catch (Throwable th) {
                            Guard.report(cache, th);
                        }
                    }
                    HashSet hashSet = Cache.names;
                    if (hashSet != null && !hashSet.isEmpty()) {
                        Cache.cached = true;
                    }
                } catch (Throwable th) {
                    Guard.report(Cache.class, th);
                }
            }
        }
    }
}
