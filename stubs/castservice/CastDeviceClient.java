// Stand-in for the Cast SDK's device client (play-services-cast, not served): the client that
// app.cast's MediaClientBuilder builds for a device and its listener; no Cast device exists here,
// so it never connects.
package castservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import castevents.CastListener;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class CastDeviceClient implements Api.Client {
    public final CastDevice castDevice;
    public final CastListener listener;
    public final Bundle extras;

    public CastDeviceClient(Context context, Looper looper, ClientSettings settings, CastDevice castDevice,
            long flags, CastListener listener, Bundle extras, GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        this.castDevice = castDevice;
        this.listener = listener;
        this.extras = extras;
    }
}
