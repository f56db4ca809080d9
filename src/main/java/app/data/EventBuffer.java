package app.data;

import Dc.b_2;
import Xb.y_2;
import app.data.dao.EventDao;
import app.recommendation.EventApi;
import app.session.UserSession;
import cc.a_2;
import dc.c_2;
import lc.l_2;
import zc.U_2;
import zc.W_2;

public final class EventBuffer implements SuspendTask {
    public final UserSession local;
    public final EventDao syncer;
    public final EventApi api;
    public final b_2 dispatcher;
    /**
     * Created once per buffer from W_2.a(0, 7, null); run does not touch it.
     */
    public final U_2 channel;

    public EventBuffer(UserSession local, EventDao syncer, EventApi api, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.local = local;
        this.syncer = syncer;
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.channel = W_2.a(0, 7, null);
    }

    @Override
    public final Object run(c_2 continuation) {
        // Running this task only clears the EventDao. COROUTINE_SUSPENDED is passed up, and any
        // other result becomes y_2.a.
        Object a10 = this.syncer.clear(continuation);
        return a10 == a_2.COROUTINE_SUSPENDED ? a10 : y_2.a;
    }
}
