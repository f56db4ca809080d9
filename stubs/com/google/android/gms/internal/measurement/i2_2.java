// Stands in for a scope of Google Analytics' measurement library's rule engine (not served here),
// under the name app.ads' PendingRequestCallback calls: named values, the names marked as set in
// this scope, and a child scope that sees its parent's values.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

public final class i2_2 {
    private final i2_2 parent;
    private final Map<String, p_2> values = new HashMap<>();
    public final Map<String, Boolean> d = new HashMap<>();

    public i2_2(i2_2 parent) {
        this.parent = parent;
    }

    /** A child scope of this one. */
    public i2_2 d() {
        return new i2_2(this);
    }

    /** Sets the value here, or in the nearest scope that already has it. */
    public void e(String name, p_2 value) {
        for (i2_2 scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
