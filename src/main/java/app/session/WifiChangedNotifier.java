/*
 * Runnable that AndroidNetworkMonitor posts to its main-thread handler when the wifi state flips;
 * run hands the captured wifi flag to every listener in the monitor's set, in insertion order.
 */
package app.session;

public final class WifiChangedNotifier implements Runnable {

        public final AndroidNetworkMonitor owner;
        public final boolean connected;

        public WifiChangedNotifier(AndroidNetworkMonitor self,
                                   boolean connected) {
            owner = self;
            this.connected = connected;
        }

        @Override
        public void run() {
            // Iterates the live set, so listeners added after posting but before running are
            // notified too.
            for (NetworkMonitor.StateListener listener : owner.listeners) {
                listener.onChanged(connected);
            }
        }
}
