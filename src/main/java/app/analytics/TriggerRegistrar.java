/*
 * Starts trigger registration on a new thread for the event storage only when the utils report
 * trigger state 1; any other state logs a warning instead.
 */
package app.analytics;

import com.google.android.gms.internal.ads.jm;

public final class TriggerRegistrar implements Runnable {
    public AppContext app;

    @Override
    public final void run() {
        AppContext app = this.app;
        MeasurementUtils utils = app.utils;
        // Utils and storage are each checked through AppContext before use, and the thread is
        // checked before the state is read.
        AppContext.verifyUtils(utils);
        utils.verifyThread();
        if (utils.triggerState() == 1L) {
            EventStorage eventStorage = app.eventStorage;
            AppContext.verifyStorage(eventStorage);
            jm task = new jm(2);
            task.x = eventStorage;
            new Thread(task).start();
            return;
        }
        LogManager logManager = app.logManager;
        AppContext.verifyLog(logManager);
        logManager.warningLog.log("registerTrigger called but app not eligible");
    }
}
