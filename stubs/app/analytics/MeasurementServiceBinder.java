// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the measurement service's
// binder and its backend, which keeps each app's session settings in memory.
package app.analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementServiceBinder {
    public final Backend backend = new Backend();

    public static final class Backend {
        private final Map<String, Bundle> sessions = new HashMap<>();

        /** Nothing to load here: the settings live in memory. */
        public void ensureReady() {
        }

        public synchronized Bundle fetchForApp(String appId) {
            return sessions.computeIfAbsent(appId, id -> new Bundle());
        }
    }
}
