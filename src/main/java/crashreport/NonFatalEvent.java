/*
 * Sets up crash reporting once per app start and hands recorded exceptions to the worker, so
 * recordException returns without waiting for the write.
 */
package crashreport;

import android.content.Context;

import java.io.File;

/**
 * The app's crash reporting: opens a session at start, writes uncaught exceptions as crashes
 * (CrashHandler, installed as the default handler) and recorded ones as non-fatal events, each on
 * the controller's worker. The reports are kept in the app's files folder.
 */
public final class NonFatalEvent {
    public final Context context;
    public final CrashController controller;

    public NonFatalEvent(Context context) {
        this.context = context;
        controller = new CrashController(new File(context.getFilesDir(), ".crashreport"));
        // Sessions left open by an earlier run are closed into reports before the new one opens.
        controller.closeSessions(false, controller.settings, false);
        // Opening comes after closing because closing with skipCurrentSession false would delete
        // the new, still empty session and clear its id.
        controller.openSession(new SessionId().value, Boolean.FALSE);
        // The current default handler is captured first, so the crash handler can pass exceptions
        // on to it.
        controller.crashHandler = new CrashHandler(controller, Thread.getDefaultUncaughtExceptionHandler());
        Thread.setDefaultUncaughtExceptionHandler(controller.crashHandler);
    }

    public void recordException(Throwable exception) {
        controller.executors.a.execute(new NonFatalLogTask(this, exception));
    }
}
