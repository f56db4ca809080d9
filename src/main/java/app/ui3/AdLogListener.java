/*
 * Ad event listener that only logs through Timber: load failures at error level with the
 * LoadAdError, and impressions and successful loads at debug level.
 */
package app.ui3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

public final class AdLogListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.e("onAdFailedToLoad: %s", error);
    }

    @Override
    public final void onAdImpression() {
        Timber.d("onAdImpression");
    }

    @Override
    public final void onAdLoaded() {
        Timber.d("onAdLoaded");
    }
}
