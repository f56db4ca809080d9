package app.data;

import Dc.b_2;
import Xb.y_2;
import app.cache.CacheEntry;
import app.recommendation.EpgDao;
import app.session.ClientInfo;
import app.session.ProfileIdCache;
import cc.a_2;
import dc.c_2;
import dc.i_2;
import eu.obvano.core.model.RecommendationRow;
import lc.l_2;

import java.util.List;

/**
 * Caches a list of row ids and a list of rows; run drops both without suspending.
 */
public final class RowIdCache implements SuspendTask {
    public final EpgDao api;
    public final ClientInfo localSource;
    public final ProfileIdCache settings;
    public final b_2 dispatcher;
    public CacheEntry<List<Long>> rowIds;
    public CacheEntry<List<RecommendationRow>> rows;

    public RowIdCache(EpgDao api, ClientInfo localSource, ProfileIdCache settings, b_2 ioDispatcher) {
        l_2.g(ioDispatcher, "ioDispatcher");
        this.api = api;
        this.localSource = localSource;
        this.settings = settings;
        this.dispatcher = ioDispatcher;
    }

    @Override
    public final Object run(c_2 continuation) {
        this.rowIds = null;
        this.rows = null;
        return y_2.a;
    }

    /**
     * The loader runs on the dispatcher. Its result is discarded, and only COROUTINE_SUSPENDED is
     * passed up.
     */
    public final Object loadRows(long id, i_2 continuation) {
        RowsLoader loader = new RowsLoader(id, null, this);
        Object result = Ad.b_2.v(this.dispatcher, loader, continuation);
        return result == a_2.COROUTINE_SUSPENDED ? result : y_2.a;
    }
}
