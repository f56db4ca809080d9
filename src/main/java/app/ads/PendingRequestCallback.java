package app.ads;

import com.google.android.gms.internal.measurement.i2_2;

import app.tasks.CompletionListener;
import app.tasks.PendingTask;
import app.tasks.TaskSource;

/**
 * The two constructors store different types in the same fields. Each method casts for one
 * constructor only, so it works only on an instance made by that constructor.
 */
public final class PendingRequestCallback implements CompletionListener, com.google.android.gms.internal.measurement.J_2 {
    public final Object requestKey;
    public final Object pending;

    public PendingRequestCallback(PendingResultRegistry pendingRegistry, TaskSource pending) {
        this.requestKey = pendingRegistry;
        this.pending = pending;
    }

    @Override
    public final i2_2 a(com.google.android.gms.internal.measurement.p_2 value) {
        i2_2 source = (i2_2) this.pending;
        String oldForegroundScreenName = (String) this.requestKey;

        // Works on the copy from source.d(). The key gets the value and is also recorded as TRUE
        // in result.d.
        i2_2 result = source.d();
        result.e(oldForegroundScreenName, value);
        result.d.put(oldForegroundScreenName, Boolean.TRUE);
        return result;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ((PendingResultRegistry)this.requestKey).pendingListeners.remove((TaskSource) this.pending);

    }

    public PendingRequestCallback(i2_2 source, String key) {
        this.pending = source;
        this.requestKey = key;
    }
}
