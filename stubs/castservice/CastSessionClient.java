// Stand-in for the Cast SDK's session client (play-services-cast, not served): the client that
// app.cast's CastClientBuilder builds for a device; no Cast device exists here, so it never
// connects.
package castservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CastSessionClient implements Api.Client {
    public final CastDevice castDevice;
    public final Bundle extras;
    public final String clientTag;

    public CastSessionClient(Context context, Looper looper, ClientSettings settings, CastDevice castDevice,
            long flags, Bundle extras, String clientTag, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.castDevice = castDevice;
        this.extras = extras;
        this.clientTag = clientTag;
    }
}
