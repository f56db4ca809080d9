// Stands in for the Google Mobile Ads SDK's internal debug logger (not served here): writes the
// two parts to the Android log at debug level.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Dy {
    public static void d(String message, String detail) {
        Log.d("Ads", message + " " + detail);
    }
}
