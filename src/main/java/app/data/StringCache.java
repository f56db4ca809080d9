/*
 * Pairs a TextApi and an I/O dispatcher with a mutable cachedValue entry that starts as null; the
 * constructor throws when ioDispatcher is null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.cache.CacheEntry;
import app.recommendation.TextApi;

public final class StringCache {
    public final TextApi store;
    public final CoroutineDispatcher dispatcher;
    public CacheEntry<String> cachedValue;

    public StringCache(TextApi store, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
