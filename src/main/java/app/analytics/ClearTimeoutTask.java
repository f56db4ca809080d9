/*
 * Clears a stored timeout on the event storage, then drops the manager's reference to its pending
 * timeout task.
 */
package app.analytics;

public final class ClearTimeoutTask implements Runnable {

    public final long timeout;
    public final EventManager manager;

    public ClearTimeoutTask(EventManager manager, long timeout) {
        this.timeout = timeout;
        this.manager = manager;
    }

    @Override
    public final void run() {
        ((AppContext) manager.w).getEventStorage().clearTimeout(this.timeout);
        manager.timeoutTask = null;
    }
}
