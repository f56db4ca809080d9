// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the events logged with their
// time; clearing a timeout drops those logged before it.
package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventStorage {
    private final List<Object[]> events = new ArrayList<>();

    public synchronized void log(String name, Bundle params, long time) {
        events.add(new Object[] { name, new Bundle(params), time });
    }

    public synchronized void clearTimeout(long timeout) {
        events.removeIf(event -> (Long) event[2] < timeout);
    }
}
