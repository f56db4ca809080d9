// Stand-in for Play services' BasePendingResult (com.google.android.gms:play-services-base, not
// served). Holds one result; forcing a failure sets the failed result unless one is already there.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {

    private R result;

    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return result != null;
    }

    public final void forceFailureUnlessReady(Status status) {
        if (result == null) {
            result = createFailedResult(status);
        }
    }
}
