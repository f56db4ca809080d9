package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import app.data.dao.PortalDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Running this task only clears the PortalDao (the provider's stored portal settings); no other state is held.
 */
public final class CacheCleaner implements SuspendTask {
    public final PortalDao cleaner;
    public final CoroutineDispatcher dispatcher;

    public CacheCleaner(PortalDao cleaner, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.cleaner = cleaner;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(Continuation continuation) {
        // COROUTINE_SUSPENDED is passed up unchanged; any other result becomes Unit.INSTANCE.
        Object a10 = this.cleaner.deleteAll(continuation);
        return a10 == CoroutineSingletons.COROUTINE_SUSPENDED ? a10 : Unit.INSTANCE;
    }
}
