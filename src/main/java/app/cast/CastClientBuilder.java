package app.cast;

import android.content.Context;
import android.os.Looper;

import castservice.CastSessionClient;

public final class CastClientBuilder extends
        com.google.android.gms.common.api.a_2.a_3
{

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.c_2 settings,
            Object apiOptions,
            com.google.android.gms.common.api.d_2.a_2 connectionCallbacks,
            com.google.android.gms.common.api.d_2.b_2 connectionFailedListener)
    {
        // The options are required. They supply the device, extras and client tag.
        CastApi.Options options = (CastApi.Options)apiOptions;
        com.google.android.gms.common.internal.n_2.j(options, "Setting the API options is required.");
        // Unlike MediaClientBuilder, no listener from the options is passed here.
        return new CastSessionClient(
                context, looper, settings,
                options.castDevice,
                0,
                options.extras,
                options.clientTag,
                connectionCallbacks, connectionFailedListener);
    }
}
