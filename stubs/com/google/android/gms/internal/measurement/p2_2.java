// Stands in for an internal counter of Google Analytics' measurement library (not served here):
// the shared atomic counter that the app's task increments.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class p2_2 {
    public static final AtomicInteger j = new AtomicInteger();
}
