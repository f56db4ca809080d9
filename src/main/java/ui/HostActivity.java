/*
 * Holds only a nested slot type: PendingExecutor keeps one runnable in a public field that its
 * user sets, runs and clears.
 */
package ui;

/**
 * Holder of the host screen's pending-work executor (only the part that app.session's
 * CallbackRunnable uses).
 */
public final class HostActivity {

    private HostActivity() {
    }

    /**
     * Keeps at most one runnable to run later; CallbackRunnable runs it and then clears it.
     */
    public static final class PendingExecutor {
        public Runnable pending;
    }
}
