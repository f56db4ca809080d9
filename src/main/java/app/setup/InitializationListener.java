/*
 * Logs the Mobile Ads adapter status map through Timber at debug level once initialization
 * completes; nothing else is done with the result.
 */
package app.setup;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import timber.log.Timber;

public final class InitializationListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus status) {
        Timber.Forest.d("onInitializationComplete(status: %s)", status.getAdapterStatusMap());
    }
}
