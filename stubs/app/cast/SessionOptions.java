// Stand-in for the Cast SDK's launch options (play-services-cast, not served), under the name
// app.cast's StatusCreator builds: relaunch if running, the language, whether an Android receiver
// may take it, and the credentials.
package app.cast;

public final class SessionOptions {
    public final boolean relaunchIfRunning;
    public final String language;
    public final boolean androidReceiverCompatible;
    public final SessionData credentialsData;

    public SessionOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible,
            SessionData credentialsData) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.credentialsData = credentialsData;
    }
}
