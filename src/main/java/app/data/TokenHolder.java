package app.data;

import Dc.b_2;
import app.recommendation.TokenApi;
import lc.l_2;

/**
 * Only stores the TokenApi and dispatcher; it defines no methods.
 */
public final class TokenHolder {
    public final TokenApi store;
    public final b_2 dispatcher;

    public TokenHolder(TokenApi store, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
