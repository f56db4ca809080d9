package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.data.dao.EpgReader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Running this task deletes every stored notification (the notification DAO's deleteAll).
 */
public final class LogoutTask implements SuspendTask {
    public final EpgReader session;
    public final CoroutineDispatcher dispatcher;

    public LogoutTask(EpgReader session, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.session = session;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(Continuation continuation) {
        Object latestUpdate = this.session.deleteAll(continuation);
        // COROUTINE_SUSPENDED is passed up unchanged; anything else becomes Unit.INSTANCE.
        return latestUpdate == CoroutineSingletons.COROUTINE_SUSPENDED ? latestUpdate : Unit.INSTANCE;
    }
}
