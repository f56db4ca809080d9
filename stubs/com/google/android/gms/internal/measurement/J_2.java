// Stands in for a step of Google Analytics' measurement library's rule engine (not served here),
// under the name app.ads' PendingRequestCallback implements: it takes a value and gives the scope
// that holds it.
package com.google.android.gms.internal.measurement;

public interface J_2 {
    i2_2 a(p_2 value);
}
