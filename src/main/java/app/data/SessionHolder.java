/*
 * Holds a session id, the SessionApi and an I/O dispatcher as final fields. It has no methods, and
 * the constructor throws when ioDispatcher is null.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.recommendation.SessionApi;
import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder {
    public final long sessionId;
    public final SessionApi sessionStore;
    public final CoroutineDispatcher dispatcher;

    public SessionHolder(long sessionId, SessionApi sessionStore, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.sessionId = sessionId;
        this.sessionStore = sessionStore;
        this.dispatcher = ioDispatcher;
    }
}
