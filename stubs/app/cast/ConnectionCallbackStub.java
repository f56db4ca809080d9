// Stand-in for the Cast SDK's connection callbacks binder (play-services-cast, not served): the
// connection whose state app.cast's runnables change.
package app.cast;

public final class ConnectionCallbackStub {
    public final CastConnection connection;

    public ConnectionCallbackStub(CastConnection connection) {
        this.connection = connection;
    }
}
