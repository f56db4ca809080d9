// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the engine's context with its
// event storage and clock, and the clients of its service.
package app.analytics;

public final class AppContext {
    private final EventStorage eventStorage = new EventStorage();
    /** The engine's clock: the system's. */
    public final Object clock = new Object();

    /** A client of the measurement service, on the main thread's looper. */
    public MeasurementManager createClient() {
        return new MeasurementManager(android.os.Looper.getMainLooper());
    }

    public EventStorage getEventStorage() {
        return eventStorage;
    }
}
