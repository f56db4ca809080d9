// Stands in for the measurement library's flag values (not served), under the name that
// app.data.Preconditions reads: with no flag service here, each flag stays off.
package com.google.android.gms.internal.measurement;

public final class B4_2 {
    public Object zze() {
        return Boolean.FALSE;
    }
}
