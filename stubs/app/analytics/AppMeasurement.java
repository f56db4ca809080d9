// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the current screen's class
// and record, the event database, the flag values, the scheduler started before a screen changes, and the
// conditional user properties set for each app.
package app.analytics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppMeasurement {
    public final EventDatabase database = new EventDatabase(new AppContext());
    private final Flags.Config config = new Flags.Config();
    private final Scheduler scheduler = new Scheduler();
    public String currentScreenClass;
    public ConditionalProperty currentScreenRecord;
    private final Map<String, Set<ConditionalUserProperty>> userProperties = new HashMap<>();

    public Flags.Config getConfig() {
        return config;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** The database is made with the measurement, so a missing one is a fault. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The database is made with the measurement, so a missing one is a fault. */
    public void verifyInitialized() {
        checkInitialized(database);
    }

    /** Sets the property for the app. */
    public synchronized void handleValue(ConditionalUserProperty property, EventConfig config) {
        userProperties.computeIfAbsent(config.appId, id -> new HashSet<>()).add(property);
    }

    /** A property without a value is cleared for the app. */
    public synchronized void handleNullValue(ConditionalUserProperty property, EventConfig config) {
        Set<ConditionalUserProperty> properties = userProperties.get(config.appId);
        if (properties != null) {
            properties.remove(property);
        }
    }

    /** The tasks run on the caller's thread: there is nothing to start. */
    public static final class Scheduler {
        public void start() {
        }
    }
}
