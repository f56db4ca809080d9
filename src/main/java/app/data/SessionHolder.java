package app.data;

import Dc.b_2;
import app.recommendation.ChannelDao;
import lc.l_2;

/**
 * Only stores the session id, its store and the dispatcher; it defines no methods.
 */
public final class SessionHolder {
    public final long sessionId;
    public final ChannelDao sessionStore;
    public final b_2 dispatcher;

    public SessionHolder(long sessionId, ChannelDao sessionStore, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.sessionId = sessionId;
        this.sessionStore = sessionStore;
        this.dispatcher = ioDispatcher;
    }
}
