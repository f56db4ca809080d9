package app.data;

import Dc.b_2;
import Xb.y_2;
import app.data.dao.PlaylistRepository;
import app.recommendation.SettingsDao;
import cc.a_2;
import dc.c_2;
import lc.l_2;

/**
 * Running this task only clears syncer; store and dispatcher are kept but run never uses them.
 */
public final class SyncTask implements SuspendTask {
    public final PlaylistRepository syncer;
    public final SettingsDao store;
    public final b_2 dispatcher;

    public SyncTask(PlaylistRepository syncer, SettingsDao store, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.syncer = syncer;
        this.store = store;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(c_2 continuation) {
        // A COROUTINE_SUSPENDED result is passed up unchanged; any other result from clear is
        // replaced by y_2.a.
        Object a10 = this.syncer.clear(continuation);
        return a10 == a_2.COROUTINE_SUSPENDED ? a10 : y_2.a;
    }
}
