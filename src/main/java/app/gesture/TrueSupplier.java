/*
 * A zero-argument function that always returns Boolean.TRUE, shared through one instance built
 * with arity 0.
 */
package app.gesture;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueSupplier extends Lambda implements Function0 {
    public static final TrueSupplier instance = new TrueSupplier(0);

    public TrueSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
}
