/*
 * Keeps pending results and task sources in synchronized weak maps, each mapped to a Boolean flag,
 * so an entry disappears once its key is no longer strongly held elsewhere. cancelAll fails them
 * with one status, while RemoveResultCallback and PendingRequestCallback remove entries as they
 * complete.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;


import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.TaskCompletionSource;


public final class PendingResultRegistry {

    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingListeners = Collections.synchronizedMap(new WeakHashMap());

    public final void cancelAll(boolean forceCancel, Status status) {
        HashMap pendingListenersCopy;
        HashMap pendingResultsCopy;

        // Each map is copied under its own lock, and the copies are walked outside the locks.
        // Completion callbacks that remove entries during cancelling therefore cannot disturb the
        // iteration.
        synchronized (this.pendingResults) {
            pendingResultsCopy = new HashMap(this.pendingResults);
        }

        synchronized (this.pendingListeners) {
            pendingListenersCopy = new HashMap(this.pendingListeners);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingResultsCopy.entrySet()) {
            // forceCancel fails every entry; otherwise only entries flagged TRUE are failed. With
            // r1 mapped to TRUE, r2 mapped to FALSE and forceCancel false, only r1 is failed.
            // Results that are already ready are left as they are.
            if (forceCancel || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingListenersCopy.entrySet()) {
            // trySetException has no effect on a source that has already completed.
            if (forceCancel || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }

    }
}
