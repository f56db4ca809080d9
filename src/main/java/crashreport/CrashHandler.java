/*
 * Writes a crash on the shared worker before passing the exception on, waiting at most four
 * seconds for the write.
 */
package crashreport;

import android.util.Log;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's handler of uncaught exceptions: writes the crash through FatalExceptionTask on the
 * controller's worker, waiting for it a few seconds, then hands the exception to the handler that
 * was there before (which ends the process), or prints it as the runtime does when there was none.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
    private final CrashController controller;
    private final Thread.UncaughtExceptionHandler previous;

    /**
     * Suppose the runtime's handler R is installed. A first CrashHandler keeps R, and a second one
     * built on top of the first also keeps R, because it takes the first's previous. So previous
     * is never itself a CrashHandler.
     */
    public CrashHandler(CrashController controller, Thread.UncaughtExceptionHandler previous) {
        this.controller = controller;
        // A handler of an earlier start is replaced, not chained: one crash is written once.
        this.previous = previous instanceof CrashHandler ? ((CrashHandler) previous).previous : previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        // Stays true until the exception has been passed on, and is reset in the finally block.
        handlingException.set(true);
        try {
            FutureTask<Object> task = new FutureTask<>(
                    new FatalExceptionTask(controller, System.currentTimeMillis(), exception, thread, controller.settings));
            controller.executors.a.execute(task);
            // A timeout, a failure inside the task or an interrupt lands in the catch and is only
            // logged. The write may still be running when the exception is passed on.
            task.get(4, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, exception);
            } else {
                // No handler before this one: what the runtime itself does with the exception.
                System.err.print("Exception in thread \"" + thread.getName() + "\" ");
                exception.printStackTrace(System.err);
            }
            handlingException.set(false);
        }
    }
}
