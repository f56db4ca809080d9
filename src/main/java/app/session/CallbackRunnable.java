package app.session;

import ui.HostActivity;

/**
 * Shared runnable: kind 0 visits the monitor's listeners after an ethernet change,
 * kind 1 runs and clears the executor's pending runnable.
 */
public final class CallbackRunnable implements Runnable {

        /**
         * Chosen by the constructor: 0 for the monitor form, 1 for the executor form.
         */
        public final int kind;
        /**
         * Cast by run() according to kind, so kind and target must always come from the same
         * constructor.
         */
        public final Object target;

        /**
         * The connected flag is accepted but not stored.
         */
        public CallbackRunnable(AndroidNetworkMonitor monitor, boolean connected) {
            this.kind = 0;
            this.target = monitor;
        }

        @Override
        public void run() {
            switch (kind) {
                case 0: {
                    for (NetworkMonitor.StateListener listener : ((AndroidNetworkMonitor) target).listeners) {
                        // Listeners have no ethernet callback, so nothing is delivered to them.
                    }
                    return;
                }
                default: {
                    HostActivity.PendingExecutor executor = (HostActivity.PendingExecutor) target;
                    Runnable pending = executor.pending;
                    // The pending runnable is cleared only after it returns, so if it throws it
                    // stays set.
                    if (pending != null) {
                        pending.run();
                        executor.pending = null;
                    }
                    return;
                }
            }
        }

        public CallbackRunnable(HostActivity.PendingExecutor executor) {
            this.kind = 1;
            this.target = executor;
        }
}
