// Stands in for a value of Google Analytics' measurement library's rule engine (not served here),
// under the name app.ads' PendingRequestCallback hands on.
package com.google.android.gms.internal.measurement;

public interface p_2 {
}
