// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the current screen's class
// and record, the event database and the scheduler started before a screen changes.
package app.analytics;

public final class AppMeasurement {
    public final EventDatabase database = new EventDatabase();
    private final Scheduler scheduler = new Scheduler();
    public String currentScreenClass;
    public ConditionalProperty currentScreenRecord;

    public Scheduler getScheduler() {
        return scheduler;
    }

    /** The database is made with the measurement, so a missing one is a fault. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The tasks run on the caller's thread: there is nothing to start. */
    public static final class Scheduler {
        public void start() {
        }
    }
}
