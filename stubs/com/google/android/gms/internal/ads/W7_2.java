// Stands in for a Google Mobile Ads SDK internal (not served here) that app.ads' MultiStepRunnable
// names: the manager's entries by id.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public final class W7_2 {
    public final SparseArray<j8_2> J = new SparseArray<>();
}
