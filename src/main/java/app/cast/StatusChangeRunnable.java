/*
 * Applies the result of a connection attempt. Status 0 sets state 2 and tells the listeners of the
 * connection. Any other status sets state 1, reports the status to each listener as a failure and
 * releases the connection.
 */
package app.cast;

import java.util.Iterator;
import java.util.List;

public final class StatusChangeRunnable implements Runnable {

    public final ConnectionCallbackStub callbacks;
    public final int status;

    public StatusChangeRunnable(ConnectionCallbackStub callbacks,
                         int status) {

        // A status of 0 means the connection succeeded; any other value is a failure code.

        this.callbacks = callbacks;
        this.status = status;
    }

    @Override public final void run() {

        int status = this.status;

        // Connected
        if (status == 0) {
            callbacks.connection.connectionState = 2;
            // Both first-update flags are raised, so the first device and application status
            // updates after connecting call the cast listener even when nothing differs from the
            // cached values.
            callbacks.connection.firstDeviceStatusUpdate = true;
            callbacks.connection.firstApplicationStatusUpdate = true;
            synchronized (callbacks.connection.connectionListeners) {
                Iterator it = ((List) callbacks.connection.connectionListeners).iterator();
                while (it.hasNext()) {
                    ((ConnectionListener) it.next()).onConnected();
                }
            }

            return;
        }

        // A status of, for example, 7 ends here: state 1 is set, onConnectionFailed(7) goes to
        // each listener, and then the connection is released.
        callbacks.connection.connectionState = 1;

        synchronized (callbacks.connection.connectionListeners) {
            Iterator it = ((List) callbacks.connection.connectionListeners).iterator();
            while (it.hasNext()) {
                ((ConnectionListener) it.next()).onConnectionFailed(status);
            }
        }

        callbacks.connection.releaseConnection();
    }

}
