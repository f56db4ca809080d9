// Stand-in for Play services' GoogleApiClient (play-services-base, not served): the connection
// callback types a client is built with.
package com.google.android.gms.common.api;

public final class GoogleApiClient {
    private GoogleApiClient() {
    }

    /**
     * Empty here; in Play services this interface declares onConnected(Bundle) and
     * onConnectionSuspended(int).
     */
    public interface ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener {
    }
}
