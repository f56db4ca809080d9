/*
 * Holds cached row ids and rows, with the RecommendationApi, ClientInfo and ProfileIdCache that
 * RowsLoader can reach through this object. loadRows runs a RowsLoader on the I/O dispatcher, and
 * running it as a SuspendTask drops both cached entries.
 */
package app.data;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import app.cache.CacheEntry;
import app.recommendation.RecommendationApi;
import app.session.ClientInfo;
import app.session.ProfileIdCache;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import eu.obvano.core.model.RecommendationRow;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RowIdCache implements SuspendTask {
    public final RecommendationApi api;
    public final ClientInfo localSource;
    public final ProfileIdCache settings;
    public final CoroutineDispatcher dispatcher;
    public CacheEntry<List<Long>> rowIds;
    public CacheEntry<List<RecommendationRow>> rows;

    public RowIdCache(RecommendationApi api, ClientInfo localSource, ProfileIdCache settings, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.api = api;
        this.localSource = localSource;
        this.settings = settings;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(Continuation continuation) {
        // Only the in-memory entries are cleared; nothing is fetched, and the call never suspends.
        this.rowIds = null;
        this.rows = null;
        return Unit.INSTANCE;
    }

    public final Object loadRows(long id, Continuation continuation) {
        RowsLoader loader = new RowsLoader(id, this);
        Object result = BuildersKt.withContext(this.dispatcher, loader, continuation);
        // The loader's own result is not returned: callers get COROUTINE_SUSPENDED while it
        // suspends and Unit.INSTANCE otherwise.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
