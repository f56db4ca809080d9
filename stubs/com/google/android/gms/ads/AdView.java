// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads, not served).
// No ad network: loadAd shows a plain placeholder of the ad size (a grey box with the word "Ad"),
// then tells the listener it loaded and was seen. Without an ad unit id or a valid size it fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        removeAllViews();
        // Here a missing unit id or size is reported to the listener as onAdFailedToLoad, unlike
        // the library, which throws IllegalStateException.
        if (adUnitId == null || adUnitId.isEmpty() || adSize == null || adSize.getWidth() <= 0 || adSize.getHeight() <= 0) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError("No ad unit id or ad size"));
            }
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new LayoutParams(Math.round(adSize.getWidth() * density), Math.round(adSize.getHeight() * density), Gravity.CENTER));
        if (adListener != null) {
            // Both fire at once inside loadAd, with no network request.
            adListener.onAdLoaded();
            adListener.onAdImpression();
        }
    }
}
