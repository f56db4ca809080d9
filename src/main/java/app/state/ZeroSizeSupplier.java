package app.state;

import kc.Function0;
import lc.Lambda;

public final class ZeroSizeSupplier extends Lambda implements Function0<f1.h_2> {
    /**
     * Shared instance. Each call returns a new f1.h_2 built from 0L.
     */
    public static final ZeroSizeSupplier ZERO_SIZE = new ZeroSizeSupplier(0);

    public ZeroSizeSupplier(int i) {
        super(i);
    }

    @Override // kc.Function0
    public final f1.h_2 c() {
        return new f1.h_2(0L);
    }
}
