/*
 * Configures an existing AdView from the captured size and unit id, then starts a load with a new
 * default AdRequest, each time the update runs.
 */
package adview;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The banner's update (AdBannerWithConstraints rebuilds it when the size or the ad unit changes):
 * sets both on the AdView and loads an ad. The int is the shared lambda class's kind; 1 is this
 * update.
 */
public final class AdUnitLambda implements Function1<AdView, Unit> {
    public final int kind;
    public final AdSize adSize;
    public final String adUnitId;

    public AdUnitLambda(int kind, AdSize adSize, String adUnitId) {
        this.kind = kind;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public Unit invoke(AdView adView) {
        adView.setAdSize(this.adSize);
        adView.setAdUnitId(this.adUnitId);
        // Size and unit id are set first because the Mobile Ads SDK needs both on the view before
        // it can request an ad.
        adView.loadAd(new AdRequest.Builder().build());
        return Unit.INSTANCE;
    }
}
