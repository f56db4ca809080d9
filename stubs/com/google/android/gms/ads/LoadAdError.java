// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads, not served).
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
