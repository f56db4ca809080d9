/*
 * Runs after a crash is written and the settings arrive; it logs how many report files are kept
 * and completes with no result.
 */
package crashreport;

import android.util.Log;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * What follows a written crash once the settings are known: the reports would be sent here; no
 * report server is configured, so they stay kept and their count is logged.
 */
public final class ReportContinuation implements SuccessContinuation<K8.f_2, Void> {
    public final int kind;
    public Object owner;

    public ReportContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(K8.f_2 settings) {
        // owner must be set to the FatalExceptionTask before then runs. The logged count is the
        // number of event files across all kept sessions.
        CrashController controller = ((FatalExceptionTask) owner).controller;
        Log.i("FirebaseCrashlytics", "No report server: " + controller.reports().size() + " crash report(s) kept.");
        return Tasks.forResult(null);
    }
}
