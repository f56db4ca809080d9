// Stand-in for the Cast framework's SessionManager (play-services-cast-framework, not served). No
// Cast device is ever found here, so a session starts only when startSession is called (a test's
// call): the listeners hear it start, and end when endCurrentSession is called. Each session runs
// over a device connection (app.cast): its connect and disconnect go through app.cast's runnables.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import app.cast.CastConnection;
import app.cast.ConnectionCallbackStub;
import app.cast.ConnectionListener;
import app.cast.DisconnectRunnable;
import app.cast.StatusChangeRunnable;
import com.google.android.gms.cast.CastDevice;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new CopyOnWriteArrayList<>();
    private volatile CastSession currentSession;
    private volatile ConnectionCallbackStub connection;

    SessionManager() {
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (sessionClass.isAssignableFrom(CastSession.class) && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Starts a session with a receiver at once, ending the current one first. */
    public void startSession(Intent intent) {
        endCurrentSession(true);
        CastSession session = new CastSession(UUID.randomUUID().toString());
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarting(session);
        }
        ConnectionCallbackStub callbacks =
                new ConnectionCallbackStub(new CastConnection(new CastDevice("Receiver"), null));
        callbacks.connection.connectionListeners.add(new SessionConnection(session));
        connection = callbacks;
        new StatusChangeRunnable(callbacks, 0).run();
    }

    public void endCurrentSession(boolean stopCasting) {
        ConnectionCallbackStub callbacks = connection;
        if (callbacks == null) {
            return;
        }
        connection = null;
        new DisconnectRunnable(callbacks, 0).run();
    }

    /** What a session hears from its device connection. */
    private final class SessionConnection implements ConnectionListener {
        private final CastSession session;

        SessionConnection(CastSession session) {
            this.session = session;
        }

        @Override
        public void onConnected() {
            session.setConnected(true);
            currentSession = session;
            for (SessionManagerListener<CastSession> listener : listeners) {
                listener.onSessionStarted(session, session.getSessionId());
            }
        }

        @Override
        public void onConnectionFailed(int status) {
            for (SessionManagerListener<CastSession> listener : listeners) {
                listener.onSessionStartFailed(session, status);
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            for (SessionManagerListener<CastSession> listener : listeners) {
                listener.onSessionSuspended(session, cause);
            }
        }

        @Override
        public void onDisconnected(int errorCode) {
            for (SessionManagerListener<CastSession> listener : listeners) {
                listener.onSessionEnding(session);
            }
            session.setConnected(false);
            currentSession = null;
            for (SessionManagerListener<CastSession> listener : listeners) {
                listener.onSessionEnded(session, errorCode);
            }
        }
    }
}
