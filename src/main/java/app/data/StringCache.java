package app.data;

import Dc.b_2;
import app.cache.CacheEntry;
import app.recommendation.TextApi;

/**
 * Holds one cached string; no method in this class sets or reads it.
 */
public final class StringCache {
    public final TextApi store;
    public final b_2 dispatcher;
    public CacheEntry<String> cachedValue;

    public StringCache(TextApi store, b_2 ioDispatcher) {
        lc.l_2.g(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
