// Stands in for an internal class of the Google Mobile Ads SDK (not served here). Only the member
// app.player3.TickTask calls; the SDK's work behind it is not rebuilt, so it does nothing.
package com.google.android.gms.internal.ads;

public final class rc_2 {
    public static void b(Object target) {
    }
}
