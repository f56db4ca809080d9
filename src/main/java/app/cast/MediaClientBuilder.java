/*
 * Creates a CastDeviceClient, taking the device, listener and extras from the CastApi.Options that
 * the framework passes to buildClient. The connection callbacks go to the client unchanged.
 */
package app.cast;

import android.content.Context;
import android.os.Looper;

import castservice.CastDeviceClient;

// Builds the device client from the API options passed in by Google Play Services.
public final class MediaClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(
            Context context,
            Looper looper,
            com.google.android.gms.common.internal.ClientSettings settings,
            Object apiOptions,
            com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        // Another options type throws ClassCastException here, and null is rejected by the check
        // below. Unlike CastClientBuilder, this passes the options' listener instead of a client
        // tag.
        CastApi.Options options = (CastApi.Options)apiOptions;

        com.google.android.gms.common.internal.Preconditions.checkNotNull(options, "Setting the API options is required.");
        return new CastDeviceClient(
                context, looper, settings, options.castDevice, 0,
                options.listener, options.extras, connectionCallbacks, connectionFailedListener);
    }
}
