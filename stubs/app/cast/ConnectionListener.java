// Stand-in for the Cast SDK's connection listener (play-services-cast, not served): what the
// connection's listeners hear from app.cast's runnables.
package app.cast;

public interface ConnectionListener {
    void onConnected();

    void onConnectionFailed(int status);

    void onConnectionSuspended(int cause);

    void onDisconnected(int errorCode);
}
