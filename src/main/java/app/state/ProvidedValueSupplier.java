package app.state;

import kc.Function0;
import lc.Lambda;

/**
 * Every call returns the value given at construction, null included.
 */
public final class ProvidedValueSupplier extends Lambda implements Function0<T0.b_2> {
    public final T0.b_2 value;

    public ProvidedValueSupplier(T0.b_2 value) {
        super(0);
        this.value = value;
    }

    @Override // kc.Function0
    public final T0.b_2 c() {
        return this.value;
    }
}
