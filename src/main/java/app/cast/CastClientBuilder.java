/*
 * Builds a CastSessionClient from the CastApi.Options given when the API is added. The client
 * framework calls buildClient, passing the device, extras and client tag from those options and
 * the connection callbacks unchanged.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import castservice.CastSessionClient;

public final class CastClientBuilder extends
        com.google.android.gms.common.api.Api.AbstractClientBuilder
{

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.ClientSettings settings,
            Object apiOptions,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        // A wrong options type throws ClassCastException on this cast. A missing one arrives as
        // null and is rejected by the check below with the message shown.
        CastApi.Options options = (CastApi.Options)apiOptions;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "Setting the API options is required.");
        return new CastSessionClient(
                context, looper, settings,
                options.castDevice,
                0,
                options.extras,
                options.clientTag,
                connectionCallbacks, connectionFailedListener);
    }
}
