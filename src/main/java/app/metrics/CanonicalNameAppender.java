package app.metrics;

import com.facebook.appevents.integrity.BlocklistEventsManager;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.facebook.internal.FeatureManager;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.HashSet;

public final class CanonicalNameAppender implements ListenerSet.Event, ComponentFactory, FeatureManager.Callback {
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
        // BlocklistEventsManager.enable replaces its blocklist only when the settings fetch succeeds
        // and the conversion is non-null; otherwise the previous set is kept. It is enabled only
        // when the blocklist is non-empty, and never reset to false here.
        if (enabled) {
            BlocklistEventsManager.enable();
        }
    }
}
