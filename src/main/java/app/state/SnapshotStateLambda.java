/*
 * Supplies a T0.b_2 value from a u1_2 cache. It rebuilds the value when transforms are registered
 * and falls back to a fixed value when the cache is null or yields null.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lc.Lambda;
import Xb.Unit;

public final class SnapshotStateLambda extends Lambda implements Function0<T0.b_2> {
    public final u1_2 snapshot;
    public final T0.b_2 fallback;

    public SnapshotStateLambda(u1_2 snapshot, T0.b_2 fallback) {
        super(0);
        this.snapshot = snapshot;
        this.fallback = fallback;
    }

    @Override // Function0
    public final T0.b_2 c() {
        u1_2 cacheSnapshot = this.snapshot;
        if (cacheSnapshot != null) {
            j0.r_2<Function1<I0_2, Unit>> transforms = cacheSnapshot.d;
            T0.b_2 value;
            // With no transforms the cached c is reused. Otherwise a builder seeded with a is
            // passed through each transform in list order, and the built value overwrites c.
            if (transforms.isEmpty()) {
                value = cacheSnapshot.c;
            } else {
                // Rebuild the value by applying every registered transform to a fresh builder
                T0.b_2.a_2 builder = new T0.b_2.a_2();
                builder.c(cacheSnapshot.a);
                I0_2 scope = new I0_2(builder);
                int size = transforms.size();
                for (int i = 0; i < size; i++) {
                    transforms.get(i).a(scope);
                }
                value = builder.g();
            }
            cacheSnapshot.c = value;
            if (value != null) {
                return value;
            }
        }
        // Reached when snapshot is null or the computed value is null.
        return this.fallback;
    }
}
