/*
 * Supplies the Google Cast framework with its options: the receiver application id, read from a
 * string resource, and no extra session providers.
 */
package eu.obvano.mobile.player;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import android.content.Context;

import eu.obvano.mobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CastOptionsProvider implements OptionsProvider {

    public CastOptionsProvider() {
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An empty list means only the framework's default Cast session type is offered.
        List<SessionProvider> sessionProviders = new ArrayList<SessionProvider>();
        return sessionProviders;
    }

    @Override
    public CastOptions getCastOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The receiver id comes from resources on each call, so it follows the context's resource
        // configuration.
        return new CastOptions.Builder().setReceiverApplicationId(context.getString(R.string.cast_rx_id)).build();
    }
}
