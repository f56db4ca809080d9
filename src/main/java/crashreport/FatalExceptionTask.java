/*
 * A Callable that records a fatal exception against the open session, then starts a fresh session
 * and, if data collection is enabled, chains report sending onto the settings task. The steps run
 * in a fixed order: create the crash marker, persist the event, write the exception marker, close
 * sessions, open a new session. Each early exit returns an already-completed task holding null.
 */
package crashreport;

import K8.f_2;

import D8.d_2;

import android.util.Log;

import java.util.concurrent.Callable;

import com.google.android.gms.tasks.Tasks;

public final class FatalExceptionTask implements Callable {
  public final CrashController controller;
  public final long timestamp;
  public final Throwable exception;
  public final Thread thread;
  public final f_2 settings;

  public FatalExceptionTask(
      CrashController controller,
      long timestamp,
      Throwable exception,
      Thread thread,
      f_2 settings) {
    this.controller = controller;
    this.timestamp = timestamp;
    this.exception = exception;
    this.thread = thread;
    this.settings = settings;
  }

  @Override
  public final Object call() {
    // Events are stamped in whole seconds, so 5999 ms becomes 5, while writeExceptionMarker still
    // receives the raw milliseconds.
    final long timestampSeconds = this.timestamp / 1000;
    final String currentSessionId = controller.getCurrentSessionId();
    // Without an open session, nothing is written, not even the crash marker.
    if (currentSessionId == null) {
      Log.e("FirebaseCrashlytics", "Tried to write a fatal exception while no session was open.", null);
      return Tasks.forResult(null);
    }
    controller.crashMarker.create();
    String message = "Persisting fatal event for session ".concat(currentSessionId);
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    controller.eventWriter.persistEvent(exception, thread, currentSessionId, "crash", timestampSeconds, true);
    controller.writeExceptionMarker(this.timestamp);
    controller.closeSessions(false, settings, false);
    controller.openSession(new SessionId().value, Boolean.FALSE);
    // Even when collection is disabled, the event is already stored and the session already
    // replaced before this check.
    if (!controller.dataCollection.isEnabled()) {
      return Tasks.forResult(null);
    }
    final d_2 executor = controller.executors.a;
    // Continue with the report upload once the settings are available.
    ReportContinuation continuation = new ReportContinuation(0);
    continuation.owner = this;
    // The continuation runs on the executor only after the settings task succeeds, and its owner
    // field gives it access to this task.
    return settings.i.get().getTask().onSuccessTask(executor, continuation);
  }
}
