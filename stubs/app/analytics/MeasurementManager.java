// Stand-in for the Firebase Analytics measurement engine (play-services-measurement, not served;
// the engine is not rebuilt), under the name app.analytics' tasks call: the connection to the
// measurement service, which is never made here (no service to bind), and its log.
package app.analytics;

import android.os.Looper;
import android.util.Log;

public final class MeasurementManager {
    private final Looper worker;
    private final MeasurementLog log = new MeasurementLog();
    private final MeasurementUtils utils = new MeasurementUtils();
    /** The bound service: none is bound here. */
    public IMeasurementService service;

    public MeasurementManager(Looper worker) {
        this.worker = worker;
    }

    /** Nothing to set up: no service is bound here. */
    public void initialize() {
    }

    /** Nothing to start: no service is bound here, so a connection is never made. */
    public void start() {
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    public void disconnect() {
        service = null;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public MeasurementUtils getUtils() {
        return utils;
    }

    /** With no service bound there is no idle disconnect to put off. */
    public void restartIdleTimer() {
    }

    public static final class MeasurementLog {
        public final Level debugLog = new Level(Log.DEBUG);
        public final Level errorLog = new Level(Log.ERROR);

        public static final class Level {
            private final int priority;

            Level(int priority) {
                this.priority = priority;
            }

            public void log(String message) {
                Log.println(priority, "Measurement", message);
            }

            public void logWithArgs(String origin, Object detail, String message) {
                Log.println(priority, "Measurement", message + " (" + origin + ", " + detail + ")");
            }
        }
    }
}
