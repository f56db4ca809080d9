// Stands in for a bundle receiver of Google Analytics' measurement library (not served here), under
// the name app.analytics' UserPropertiesFetcher answers through.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface m0_2 {
    void a(Bundle bundle);
}
