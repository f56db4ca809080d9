// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the engine's context with its
// event storage.
package app.analytics;

public final class AppContext {
    private final EventStorage eventStorage = new EventStorage();

    public EventStorage getEventStorage() {
        return eventStorage;
    }
}
