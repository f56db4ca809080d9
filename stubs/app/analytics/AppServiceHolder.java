// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the service holder whose
// measurement keeps the current screen and the events.
package app.analytics;

public final class AppServiceHolder {
    public final AppMeasurement measurement;

    public AppServiceHolder(AppMeasurement measurement) {
        this.measurement = measurement;
    }
}
