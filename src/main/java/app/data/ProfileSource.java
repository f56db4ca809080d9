package app.data;

import Dc.b_2;
import app.recommendation.ProfileApi;
import app.session.ClientInfo;
import lc.l_2;

/**
 * Only stores the three constructor arguments; this class defines no methods.
 */
public final class ProfileSource {
    public final ClientInfo local;
    public final ProfileApi remote;
    public final b_2 dispatcher;

    public ProfileSource(ClientInfo local, ProfileApi remote, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.local = local;
        this.remote = remote;
        this.dispatcher = ioDispatcher;
    }
}
