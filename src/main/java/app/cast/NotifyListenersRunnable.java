/*
 * Marks the connection suspended by setting its state to 3, then passes the error code to each
 * connection listener's onConnectionSuspended.
 */
package app.cast;

import java.util.Iterator;
import java.util.List;

public final class NotifyListenersRunnable implements Runnable {

    public final ConnectionCallbackStub callbacks;
    public final int errorCode;

    public NotifyListenersRunnable(ConnectionCallbackStub callbacks, int errorCode) {
        this.callbacks = callbacks;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        ConnectionCallbackStub me = this.callbacks;
        int errorCode = this.errorCode;
        me.connection.connectionState = 3;
        // The state is set before this loop, so listeners see state 3. Holding the list lock stops
        // concurrent list changes from breaking the iteration.
        synchronized (me.connection.connectionListeners) {
            Iterator it = ((List) me.connection.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ConnectionListener) it.next()).onConnectionSuspended(errorCode);
            }
        }
    }
}
