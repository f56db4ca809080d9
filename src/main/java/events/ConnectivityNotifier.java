/*
 * Carries one connected flag from a network monitor to its listeners when run, typically after
 * being posted to the main thread.
 */
package events;

import app.session.AndroidNetworkMonitor;
import app.session.NetworkMonitor;

/**
 * Posted to the main-thread handler, so listeners receive the overall connected flag on the main
 * thread.
 */
public final class ConnectivityNotifier implements Runnable {
    public final AndroidNetworkMonitor owner;
    /**
     * Fixed when posted, so a later change does not alter what this run reports.
     */
    public final boolean connected;

    public ConnectivityNotifier(AndroidNetworkMonitor owner, boolean connected) {
        this.owner = owner;
        this.connected = connected;
    }

    @Override
    public void run() {
        // The list is read at run time, so a listener added before the run also gets the flag.
        for (NetworkMonitor.StateListener listener : owner.listeners) {
            listener.onChanged(connected);
        }
    }
}
