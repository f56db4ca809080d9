/*
 * Persists each crash or error as a small text file under its session's folder; a failure to open
 * the file is only logged.
 */
package crashreport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicInteger;

import android.util.Log;

/** Writes each event (a crash or a non-fatal error) as one file in its session's folder. */
public final class EventWriter {
    private final File sessionsDir;
    private final AtomicInteger counter = new AtomicInteger();

    public EventWriter(File sessionsDir) {
        this.sessionsDir = sessionsDir;
    }

    /**
     * The file is named after the time (seconds), a running number and the type ("crash" or
     * "error"); it holds the type, whether it was fatal, the thread and the stack trace.
     */
    public void persistEvent(Throwable exception, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
        File session = new File(sessionsDir, sessionId);
        // The folder is made on every call, so writing still works after the session folder was
        // moved away or never created.
        session.mkdirs();
        // The per-writer counter keeps names apart within one second: two events at 1234 s become
        // event1234_1_crash and event1234_2_error.
        File event = new File(session, "event" + timestampSeconds + "_" + counter.incrementAndGet() + "_" + type);
        // PrintWriter swallows its own write errors, so only a failure to open the file reaches
        // the catch.
        try (PrintWriter out = new PrintWriter(new FileWriter(event))) {
            out.println("type: " + type);
            out.println("fatal: " + fatal);
            out.println("thread: " + thread.getName());
            out.println("timestamp: " + timestampSeconds);
            exception.printStackTrace(out);
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
    }
}
