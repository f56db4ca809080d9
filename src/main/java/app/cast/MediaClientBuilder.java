package app.cast;

import android.content.Context;
import android.os.Looper;

import castservice.CastDeviceClient;

// Builds the device client from the API options passed in by Google Play Services.
public final class MediaClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.c_2 settings,
            Object apiOptions,
            com.google.android.gms.common.api.d_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.d_2.b_2 connectionFailedListener)
    {
        // The options are required. Unlike CastClientBuilder, this passes the options' listener
        // and no client tag.
        CastApi.Options options = (CastApi.Options)apiOptions;

        com.google.android.gms.common.internal.n_2.j(options, "Setting the API options is required.");
        return new CastDeviceClient(
                context, looper, settings, options.castDevice, 0,
                options.listener, options.extras, connectionCallbacks, connectionFailedListener);
    }
}
