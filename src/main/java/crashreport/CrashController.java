/*
 * Owns the crash-report folders and the state the other crash classes share: the current session
 * id, the worker, the settings and the event writer. At start, closeSessions turns leftover
 * session folders into reports. Then openSession makes a new folder that later events are written
 * into, and reports() lists every kept event file. currentSessionId is volatile, so a value set on
 * one thread is seen by reads on another.
 */
package crashreport;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's crash reports as files under one folder: the events of the open session under
 * open-sessions/&lt;session id&gt;, and each closed session's events under reports/&lt;session id&gt;,
 * where they stay (no report server is configured). The tasks run on the one worker [executors.a].
 */
public final class CrashController {
    public final File root;
    public final File openSessions;
    public final File reports;
    public final CrashMarker crashMarker;
    public final EventWriter eventWriter;
    public final DataCollection dataCollection = new DataCollection();
    public final Workers executors = new Workers();
    public final K8.f_2 settings = new K8.f_2();
    /** The user id the reports carry, written to the user file on the worker. */
    public final E8.p_2 metadata;
    public CrashHandler crashHandler;
    private volatile String currentSessionId;

    public CrashController(File root) {
        this.root = root;
        this.openSessions = new File(root, "open-sessions");
        this.reports = new File(root, "reports");
        this.crashMarker = new CrashMarker(new File(root, "crash.marker"));
        this.eventWriter = new EventWriter(openSessions);
        this.metadata = new E8.p_2(new File(root, "user"), executors.a);
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }

    /** The new session's events go under its own folder from now on. */
    public void openSession(String sessionId, Boolean onDemand) {
        // mkdirs returns false for a folder that already exists, and that result is ignored. The
        // id is set only after the folder exists, so whoever reads the id finds its folder.
        new File(openSessions, sessionId).mkdirs();
        currentSessionId = sessionId;
    }

    /**
     * Moves the open sessions' events to the reports, the current session's too unless
     * [skipCurrentSession]; a session without events leaves no report.
     */
    public void closeSessions(boolean skipCurrentSession, K8.f_2 settings, boolean onDemand) {
        // listFiles gives null when the folder is missing or unreadable, and then nothing is
        // closed.
        File[] sessions = openSessions.listFiles();
        if (sessions == null) {
            return;
        }
        reports.mkdirs();
        for (File session : sessions) {
            boolean current = session.getName().equals(currentSessionId);
            if (current && skipCurrentSession) {
                continue;
            }
            String[] events = session.list();
            // A session folder with 3 event files is renamed to reports/<id>. An empty folder, or
            // one that can't be listed, is deleted instead.
            if (events != null && events.length > 0) {
                Log.d("FirebaseCrashlytics", "Closing session " + session.getName() + " with " + events.length + " event(s)");
                session.renameTo(new File(reports, session.getName()));
            } else {
                session.delete();
            }
            // The id is cleared whether the current folder was moved or deleted, so it names no
            // closed session until openSession runs again.
            if (current) {
                currentSessionId = null;
            }
        }
    }

    /** Marks that the app crashed at [timestamp] (milliseconds). */
    public void writeExceptionMarker(long timestamp) {
        try {
            // Timestamp 1234 creates root/.ae1234. An existing file of that name is left as it is,
            // and an I/O failure is only logged.
            new File(root, ".ae" + timestamp).createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not create app exception marker file.", e);
        }
    }

    /** The kept reports: each closed session's event files. */
    public List<File> reports() {
        List<File> files = new ArrayList<>();
        // Only one level is read: each entry of reports is taken as a session folder. A plain file
        // there lists as null and is skipped, and the order is not guaranteed.
        File[] sessions = reports.listFiles();
        if (sessions != null) {
            for (File session : sessions) {
                File[] events = session.listFiles();
                if (events != null) {
                    files.addAll(Arrays.asList(events));
                }
            }
        }
        return files;
    }

    /** The file that says a crash is being or was written. */
    public static final class CrashMarker {
        public final File file;

        CrashMarker(File file) {
            this.file = file;
        }

        public boolean create() {
            try {
                file.getParentFile().mkdirs();
                // Returns true only when this call created the file, and false when it already
                // existed or creation failed. The parent folder is made first.
                return file.createNewFile();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Error creating marker: " + file.getName(), e);
                return false;
            }
        }
    }

    /** Whether the app lets crash reports be collected. */
    public static final class DataCollection {
        private volatile boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The worker that the report tasks run on, one at a time. */
    public static final class Workers {
        public final D8.d_2 a = new D8.d_2();
    }
}
