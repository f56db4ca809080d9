package app.data;

import Dc.b_2;
import app.data.dao.ProviderStore;
import cc.a_2;
import dc.c_2;
import lc.l_2;
import Xb.y_2;

/**
 * Running this task only clears the ProviderStore; no other state is held.
 */
public final class CacheCleaner implements SuspendTask {
    public final ProviderStore cleaner;
    public final b_2 dispatcher;

    public CacheCleaner(ProviderStore cleaner, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.cleaner = cleaner;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(c_2 continuation) {
        // COROUTINE_SUSPENDED is passed up unchanged; any other result becomes y_2.a.
        Object a10 = this.cleaner.clear(continuation);
        return a10 == a_2.COROUTINE_SUSPENDED ? a10 : y_2.a;
    }
}
