/*
 * Serves one of two roles, set by the constructor used. Built with a registry and a
 * TaskCompletionSource, onComplete drops that source from the registry's pendingListeners. Built
 * with an i2_2 and a key, a() fills in a result taken from it. Calling the method that belongs to
 * the other role fails the casts.
 */
package app.ads;

import com.google.android.gms.internal.measurement.i2_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PendingRequestCallback implements OnCompleteListener, com.google.android.gms.internal.measurement.J_2 {
    public final Object requestKey;
    public final Object pending;

    public PendingRequestCallback(PendingResultRegistry pendingRegistry, TaskCompletionSource pending) {
        this.requestKey = pendingRegistry;
        this.pending = pending;
    }

    @Override
    public final i2_2 a(com.google.android.gms.internal.measurement.p_2 value) {
        i2_2 source = (i2_2) this.pending;
        String oldForegroundScreenName = (String) this.requestKey;

        // The result comes from source.d(). The value goes in under the key via e, and result.d
        // also records the key mapped to TRUE.
        i2_2 result = source.d();
        result.e(oldForegroundScreenName, value);
        result.d.put(oldForegroundScreenName, Boolean.TRUE);
        return result;
    }

    @Override
    public final void onComplete(Task task) {
        ((PendingResultRegistry)this.requestKey).pendingListeners.remove((TaskCompletionSource) this.pending);

    }

    public PendingRequestCallback(i2_2 source, String key) {
        this.pending = source;
        this.requestKey = key;
    }
}
