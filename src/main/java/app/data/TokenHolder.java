/*
 * Holds a TokenApi and an I/O dispatcher as final fields, with no methods; the constructor throws
 * when ioDispatcher is null.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.recommendation.TokenApi;
import kotlin.jvm.internal.Intrinsics;

public final class TokenHolder {
    public final TokenApi store;
    public final CoroutineDispatcher dispatcher;

    public TokenHolder(TokenApi store, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.store = store;
        this.dispatcher = ioDispatcher;
    }
}
