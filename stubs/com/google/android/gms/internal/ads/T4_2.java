// Stands in for an internal class of the Google Mobile Ads SDK (not served here): the holder whose
// field app.player3.TickTask's second kind hands to rc_2.b.
package com.google.android.gms.internal.ads;

public final class T4_2 {
    public Object a;
}
