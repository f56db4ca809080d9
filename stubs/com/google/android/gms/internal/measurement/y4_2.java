// Stands in for the measurement library's flag holder (not served), under the name that
// app.data.Preconditions reads: x gives the flag values (B4_2).
package com.google.android.gms.internal.measurement;

public final class y4_2 {
    public static final y4_2 x = new y4_2();
    private final B4_2 values = new B4_2();

    public Object get() {
        return values;
    }
}
