/*
 * Running it as a SuspendTask calls clear on its PlaylistRepository and suspends if clear does. It
 * also holds a SettingsDao and an I/O dispatcher.
 */
package app.data;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.data.dao.PlaylistRepository;
import app.recommendation.SettingsDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SyncTask implements SuspendTask {
    public final PlaylistRepository syncer;
    public final SettingsDao store;
    public final CoroutineDispatcher dispatcher;

    public SyncTask(PlaylistRepository syncer, SettingsDao store, CoroutineDispatcher ioDispatcher) {
        // Throws when ioDispatcher is null, before any field is set.
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.syncer = syncer;
        this.store = store;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(Continuation continuation) {
        // A COROUTINE_SUSPENDED result is passed up unchanged; any other result from clear is
        // replaced by Unit.INSTANCE.
        Object a10 = this.syncer.clear(continuation);
        return a10 == CoroutineSingletons.COROUTINE_SUSPENDED ? a10 : Unit.INSTANCE;
    }
}
