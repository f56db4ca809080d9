/*
 * Stores a deferred record through the event manager, clears the manager's pending timeout task,
 * then submits new work to the measurement manager prepared from the same AppContext.
 */
package app.analytics;

import app.metrics.RequestPreparer;
import com.google.android.gms.internal.ads.fQ;

public final class DeferredEventTask implements Runnable {

    public final ConditionalProperty record;
    public final long time;
    public final EventManager manager;

    public DeferredEventTask(EventManager manager, ConditionalProperty record, long time) {
        this.record = record;
        this.time = time;
        this.manager = manager;
    }

    @Override
    public final void run() {
        EventManager manager = this.manager;
        manager.storeRecord(this.record, false, this.time);
        // The pending reference is cleared only after the record is stored.
        manager.timeoutTask = null;
        MeasurementManager metricsManager = RequestPreparer.prepare((AppContext) manager.w);
        metricsManager.submit(new fQ(metricsManager, null));
    }
}
