// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the app instance's session
// information that the measurement service answers with.
package app.analytics;

public final class AppInstanceIdResult {
}
