// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads, not served).
// No ad network here: initialize completes at once with no adapters.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back inside initialize here, while the library calls back later.
        listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap()));
    }
}
