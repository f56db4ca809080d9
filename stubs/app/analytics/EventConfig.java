// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the calling app's metadata
// that the measurement service's calls carry, by its app id.
package app.analytics;

public final class EventConfig {
    public final String appId;

    public EventConfig(String appId) {
        this.appId = appId;
    }
}
