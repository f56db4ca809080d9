/*
 * Removes its pending result from the registry's pendingResults when the result completes,
 * whatever the status, so cancelAll no longer sees it.
 */
package app.ads;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class RemoveResultCallback implements PendingResult.StatusListener {
    public final BasePendingResult pendingResult;
    public final PendingResultRegistry pendingRegistry;

    public RemoveResultCallback(PendingResultRegistry pendingResultRegistry, BasePendingResult basePendingResult) {
        this.pendingRegistry = pendingResultRegistry;
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        // Removing a key that the weak map has already dropped has no effect.
        this.pendingRegistry.pendingResults.remove(this.pendingResult);
    }
}
