package app.data;

import Dc.b_2;
import Xb.y_2;
import app.data.dao.EpgReader;
import cc.a_2;
import dc.c_2;
import lc.l_2;

/**
 * Running this task deletes every stored notification (the notification DAO's deleteAll).
 */
public final class LogoutTask implements SuspendTask {
    public final EpgReader session;
    public final b_2 dispatcher;

    public LogoutTask(EpgReader session, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.session = session;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(c_2 continuation) {
        Object latestUpdate = this.session.deleteAll(continuation);
        // COROUTINE_SUSPENDED is passed up unchanged; anything else becomes y_2.a.
        return latestUpdate == a_2.COROUTINE_SUSPENDED ? latestUpdate : y_2.a;
    }
}
