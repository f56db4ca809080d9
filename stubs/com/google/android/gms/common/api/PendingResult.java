// Stand-in for Play services' PendingResult (com.google.android.gms:play-services-base, not served).
// Only the status listener interface that the app implements.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {

    public interface StatusListener {
        void onComplete(Status status);
    }
}
