// Stands in for a Google Mobile Ads SDK internal (not served here) that app.ads' MultiStepRunnable
// names: an entry whose state moves from 0 (waiting) to 2 (done) once; no ad work is rebuilt, so
// finishing it does nothing more.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class j8_2 {
    public final AtomicInteger d = new AtomicInteger();

    public void j() {
    }
}
