// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the events and their
// parameters kept per app id, in memory.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDatabase {
    private final Map<String, Bundle> params = new HashMap<>();
    private final Map<String, List<Bundle>> events = new HashMap<>();

    public synchronized void clearEvents(String appId) {
        params.remove(appId);
        events.remove(appId);
    }

    public synchronized void saveParams(String appId, Bundle values) {
        params.put(appId, new Bundle(values));
    }

    public synchronized void saveEvent(String appId, Bundle values) {
        events.computeIfAbsent(appId, id -> new ArrayList<>()).add(new Bundle(values));
    }
}
