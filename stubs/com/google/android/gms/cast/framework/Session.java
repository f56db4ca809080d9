// Stand-in for the Cast framework's Session (play-services-cast-framework, not served): a session
// with a receiver, connected from its start until it ends.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private final String sessionId;
    private volatile boolean connected;

    Session(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean isConnected() {
        return connected;
    }

    final void setConnected(boolean connected) {
        this.connected = connected;
    }
}
