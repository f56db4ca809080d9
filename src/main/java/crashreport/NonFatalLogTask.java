/*
 * A Runnable whose behaviour depends on the constructor used. Kind 0 writes a non-fatal error
 * event for the controller's current session. Kind 1 only touches its two stored references.
 */
package crashreport;

import a3.x_2;

import a3.d_2;

import androidx.media3.common.VideoSize;

import android.util.Log;

public final class NonFatalLogTask implements Runnable {
  public final int kind;
  /**
   * For kind 0, exception holds the Throwable to record; for kind 1, it holds the x_2 passed as
   * extra.
   */
  public final Object target, exception;

  public NonFatalLogTask(
      NonFatalEvent target,
      Throwable exception
  ) {
    kind = 0;
    this.target = target;
    this.exception = exception;
  }

  /**
   * The VideoSize argument is not stored.
   */
  public NonFatalLogTask(
      d_2.g_2 target,
      x_2 extra,
      VideoSize marker
  ) {
    kind = 1;
    this.target = target;
    this.exception = extra;
  }

  @Override
  public final void run() {
    switch (kind) {
    case 0 -> {
      CrashController controller = ((NonFatalEvent) target).controller;
      Thread t = Thread.currentThread();
      // The thread and time are taken when the task runs, not when it was created.
      long timestamp = System.currentTimeMillis();
      CrashHandler nativeCrash = controller.crashHandler;
      // Skip non-fatal events while a crash is being handled.
      if (nativeCrash == null || !nativeCrash.handlingException.get()) {
        long timestampSeconds = timestamp / 1000;
        String currentSessionId = controller.getCurrentSessionId();
        // With no open session, the event is dropped after a warning.
        if (currentSessionId == null) {
          Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
        } else {
          EventWriter writer = controller.eventWriter;
          String message = "Persisting non-fatal event for session ".concat(currentSessionId);
          if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
          }
          // Stored with type "error" and a false flag, where the fatal path uses "crash" and true.
          writer.persistEvent((Throwable) exception, t, currentSessionId, "error", timestampSeconds, false);
        }
      }
    }
    case 1 -> {
      ((d_2.g_2) target).getClass();
      ((x_2) exception).getClass();
    }
    }
  }
}
