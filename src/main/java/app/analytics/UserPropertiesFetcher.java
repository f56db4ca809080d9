/*
 * Fetches user properties from the connected measurement service and always hands a Bundle to the
 * callback. Without a service, or after a RemoteException, the callback receives an empty Bundle
 * and an error is logged.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesFetcher implements Runnable {
    public final String origin;
    public final String name;
    public final EventConfig appInfo;
    public final boolean includeAll;
    public final com.google.android.gms.internal.measurement.m0_2 callback;
    public final MeasurementManager service;

    public UserPropertiesFetcher(MeasurementManager service, String origin, String name, EventConfig appInfo,
            boolean includeAll, com.google.android.gms.internal.measurement.m0_2 callback) {
        this.origin = origin;
        this.name = name;
        this.appInfo = appInfo;
        this.includeAll = includeAll;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void run() {
        EventConfig appInfo = this.appInfo;
        String origin = this.origin;
        com.google.android.gms.internal.measurement.m0_2 callback = this.callback;
        MeasurementManager manager = this.service;
        // Starts empty so every failure path still has something to send.
        Bundle bundle = new Bundle();
        try {
            IMeasurementService measurementService = manager.service;
            if (measurementService == null) {
                manager.getLog().errorLog.logWithArgs(origin, this.name, "Failed to get user properties; not connected to service");
            } else {
                bundle = MeasurementUtils.toBundle(measurementService.queryUserProperties(origin, this.name, this.includeAll, appInfo));
                // A successful call restarts the idle timer, which keeps InactivityTask from
                // disconnecting soon after use.
                manager.restartIdleTimer();
            }
        } catch (Exception e) {
            // The binder call may surface a RemoteException; anything else propagates
            if (!(e instanceof RemoteException)) {
                throw e;
            }
            manager.getLog().errorLog.logWithArgs(origin, e, "Failed to get user properties; remote exception");
        } finally {
            // In the finally block, the Bundle is sent even when a non-remote exception is
            // rethrown, so the callback never waits forever.
            manager.getUtils().sendBundle(callback, bundle);
        }
    }
}
