package app.search.ui;

import L0.D1_2;

/**
 * Scroll connection that never consumes anything: every method reports zero.
 */
public final class FlingScrollConnection implements D0.a_2 {
    public final D1_2 listState;

    public FlingScrollConnection(D1_2 listState) {
        this.listState = listState;
    }

    @Override
    public final Object J0(long available, bc.d_2 continuation) {
        return new f1.o_2(0L);
    }

    @Override
    public final long L0(int source, long consumed, long available) {
        return 0L;
    }

    @Override
    public final Object d1(long consumed, long available, bc.d_2 continuation) {
        return new f1.o_2(0L);
    }

    @Override
    public final long m0(int source, long available) {
        // Notifies the controller when the scroll offset is negative; consumes nothing.
        if (r0.c_2.f(available) < 0.0F) {
            D1_2 listState = this.listState;
            if (listState != null) {
                listState.c();
            }
        }
        return 0L;
    }
}
