/*
 * Holds a ChannelCategoryDao, a ChannelApi, an I/O dispatcher and a sync timestamp for two blocks
 * that each receive this object. Running it as a SuspendTask runs ClearSyncBlock on the
 * dispatcher, and fetchFilters runs FetchFiltersBlock.
 */
package app.data;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.api.ChannelApi;
import app.data.dao.ChannelCategoryDao;
import app.model.ChannelCategory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PeriodicSync implements SuspendTask {
    public final ChannelCategoryDao syncer;
    public final ChannelApi store;
    public final CoroutineDispatcher dispatcher;
    /**
     * Starts at 0; no code here writes it.
     */
    public long lastSyncTime;

    public PeriodicSync(ChannelCategoryDao syncer, ChannelApi store, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.syncer = syncer;
        this.store = store;
        this.dispatcher = ioDispatcher;
    }

    /** The channel categories, the guide's channel filters (see FetchFiltersBlock). */
    public final Object fetchFilters(Continuation<? super List<ChannelCategory>> continuation) {
        // The block is invoked directly rather than through withContext, so it starts on the
        // caller's context.
        return new FetchFiltersBlock(this).invoke(continuation);
    }

    @Override
    public final Object run(Continuation continuation) {
        // ClearSyncBlock runs on the dispatcher; its result is replaced by Unit.INSTANCE unless the call
        // suspends.
        Object v10 = BuildersKt.withContext(this.dispatcher, new ClearSyncBlock(this), continuation);
        return v10 == CoroutineSingletons.COROUTINE_SUSPENDED ? v10 : Unit.INSTANCE;
    }
}
