package app.data;

import Dc.b_2;
import Xb.y_2;
import app.data.dao.SyncDao;
import app.recommendation.SyncApi;
import cc.a_2;
import dc.c_2;
import lc.l_2;

public final class PeriodicSync implements SuspendTask {
    public final SyncDao syncer;
    public final SyncApi store;
    public final b_2 dispatcher;
    /**
     * Nothing in this class reads or writes lastSyncTime.
     */
    public long lastSyncTime;

    public PeriodicSync(SyncDao syncer, SyncApi store, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.syncer = syncer;
        this.store = store;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(c_2 continuation) {
        // ClearSyncBlock runs on the dispatcher; its result is replaced by y_2.a unless the call
        // suspends.
        Object v10 = Ad.b_2.v(this.dispatcher, new ClearSyncBlock(this, null), continuation);
        return v10 == a_2.COROUTINE_SUSPENDED ? v10 : y_2.a;
    }
}
