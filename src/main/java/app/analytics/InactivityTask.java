/*
 * Disconnects the MeasurementManager after inactivity, logging first, and does nothing when it is
 * already disconnected.
 */
package app.analytics;

public final class InactivityTask extends BaseTask {
    public final MeasurementManager service;

    public InactivityTask(MeasurementManager service, AppContext appContext) {
        super(appContext);
        this.service = service;
    }

    @Override
    public final void execute() {
        MeasurementManager service = this.service;
        // Connection state is checked and changed only on the worker thread.
        service.checkOnWorkerThread();
        if (service.isConnected()) {
            service.getLog().debugLog.log("Inactivity, disconnecting from the service");
            service.disconnect();
        }
    }
}
