// Stands in for a Google Mobile Ads SDK internal (not served here) that app.ads' MultiStepRunnable
// names: the pending callback it clears.
package com.google.android.gms.internal.ads;

public final class U7_2 {
    public Object c;
}
