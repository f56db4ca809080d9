/*
 * Handles a disconnect on a connection. It clears the cached device and application state, sets
 * state 1 and tells every connection listener the error code. It then releases the connection and
 * unregisters the controller listener under its key. The reset comes before the listener calls, so
 * listeners already see the cleared state.
 */
package app.cast;

import app.ads.ListenerRef;

import java.util.Iterator;
import java.util.List;

public final class DisconnectRunnable implements Runnable {

    public final ConnectionCallbackStub callbacks;
    public final int errorCode;

    public DisconnectRunnable(ConnectionCallbackStub callbacks, int errorCode) {
        this.callbacks = callbacks;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        ConnectionCallbackStub me = this.callbacks;
        int errorCode = this.errorCode;
        ListenerRef.Key key;

        // Resetting to -1 and null makes the next status update find differences against real
        // reported values and report them as changes.
        me.connection.activeInputState = -1;
        me.connection.standbyState = -1;
        me.connection.applicationMetadata = null;
        me.connection.applicationStatus = null;
        me.connection.volume = 0.0;
        me.connection.resetDeviceState();
        me.connection.muted = false;
        me.connection.statusDetails = null;
        me.connection.connectionState = 1;

        // Iterating under the list's lock keeps concurrent adds or removes from breaking the loop.
        synchronized (me.connection.connectionListeners) {
            Iterator it = ((List) me.connection.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ConnectionListener) it.next()).onDisconnected(errorCode);
            }
        }

        me.connection.releaseConnection();

        // The key comes from registering the controller listener under the fixed name and is then
        // used to unregister it. The null check stops the unregister call when no key is returned.
        key = me.connection.registerListener(
                me.connection.controllerListener, "castDeviceControllerListenerKey").key;

        com.google.android.gms.common.internal.Preconditions.checkNotNull(key, "Key must not be null");
        me.connection.doUnregisterEventListener(key, 8415);
    }
}
