/*
 * Caches recommendation data in three small LRU maps: genre lists and row-id lists keyed by a
 * (Long, MainTab) pair, and single rows keyed by RowCacheKey. Loading is done by blocks that
 * receive this repository and run on the I/O dispatcher through withContext, and running it as a
 * SuspendTask runs ClearCachesBlock the same way. loadById returns its block's result as it is,
 * while run replaces a non-suspended result with Unit.
 */
package app.data;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Pair;
import kotlin.Unit;
import app.cache.CacheEntry;
import app.data.dao.RecommendationDao;
import app.model.MainTab;
import app.recommendation.RecommendationApi;
import app.session.ClientInfo;
import app.session.ProfileIdCache;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import eu.obvano.core.model.Genre;
import eu.obvano.core.model.RecommendationRow;
import kotlin.jvm.internal.Intrinsics;
import androidx.collection.LruCache;

import java.util.List;

public final class RecommendationRepository implements SuspendTask {
    public final RecommendationDao dao;
    public final RecommendationApi api;
    public final ClientInfo localSource;
    public final ProfileIdCache settings;
    public final CoroutineDispatcher dispatcher;
    public final LruCache<Pair<Long, MainTab>, CacheEntry<List<Genre>>> genresByKey;
    public final LruCache<Pair<Long, MainTab>, CacheEntry<List<Long>>> idsByKey;
    public final LruCache<RowCacheKey, CacheEntry<RecommendationRow>> rowsByKey;

    public RecommendationRepository(RecommendationDao dao, RecommendationApi api, ClientInfo localSource, ProfileIdCache settings, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.dao = dao;
        this.api = api;
        this.localSource = localSource;
        this.settings = settings;
        this.dispatcher = ioDispatcher;
        // Each LruCache counts an entry as 1, so the genre and id caches hold 4 keys each and the
        // row cache holds 20, dropping the least recently used beyond that.
        this.genresByKey = new LruCache<>(4);
        this.idsByKey = new LruCache<>(4);
        this.rowsByKey = new LruCache<>(20);
    }

    /**
     * Returns whatever LoadByIdBlock produces, or COROUTINE_SUSPENDED when the call suspends.
     */
    public static Object loadById(RecommendationRepository repository, long id, Continuation continuation) {
        LoadByIdBlock block = new LoadByIdBlock(id, repository);
        return BuildersKt.withContext(repository.dispatcher, block, continuation);
    }

    /**
     * The ids of the VOD rows of a genre (null: every genre) on a tab: the block runs on the
     * dispatcher and keeps them in idsByKey.
     */
    public final Object fetchRows(Long genreId, MainTab tab, Continuation<? super List<Long>> continuation) {
        return BuildersKt.withContext(this.dispatcher, new VodRowIdsBlock(genreId, tab, this), (Continuation) continuation);
    }

    @Override
    public final Object run(Continuation continuation) {
        // Clearing runs on the dispatcher; any non-suspended result is discarded and replaced by
        // Unit.INSTANCE.
        Object v10 = BuildersKt.withContext(this.dispatcher, new ClearCachesBlock(this), continuation);
        return v10 == CoroutineSingletons.COROUTINE_SUSPENDED ? v10 : Unit.INSTANCE;
    }

    /**
     * Key for rowsByKey. Two keys match only when all five fields match, so each offset and limit
     * pair of one row is cached as its own entry.
     */
    public static final class RowCacheKey {
        public final long rowId;
        public final Long genreId;
        public final MainTab mediaType;
        public final Integer offset;
        public final Integer limit;

        public RowCacheKey(long rowId, Long genreId, MainTab mediaType, Integer offset, Integer limit) {
            this.rowId = rowId;
            this.genreId = genreId;
            this.mediaType = mediaType;
            this.offset = offset;
            this.limit = limit;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RowCacheKey)) {
                return false;
            }
            RowCacheKey other = (RowCacheKey) o;
            long otherRowId = other.rowId;
            if (this.rowId != otherRowId) {
                return false;
            }
            // Intrinsics.areEqual treats two nulls as equal, so a key with no genre matches
            // another key with no genre.
            if (!Intrinsics.areEqual(this.genreId, other.genreId)) {
                return false;
            }
            if (this.mediaType != other.mediaType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.offset, other.offset)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.limit, other.limit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            long rowIdValue = this.rowId;
            Long genre = this.genreId;
            // Uses a multiplier of 31 per field, with the long folded as in Long.hashCode and each
            // null field adding 0. Example: rowId 1 with all other fields null gives 961, then
            // 29791, then 923521, and the result is 923521.
            int hash1 = ((int) (rowIdValue ^ (rowIdValue >>> 32)) * 31 + (genre == null ? 0 : genre.hashCode())) * 31;
            MainTab type = this.mediaType;
            int hash2 = (hash1 + (type == null ? 0 : type.hashCode())) * 31;
            Integer off = this.offset;
            int hash3 = (hash2 + (off == null ? 0 : off.hashCode())) * 31;
            Integer lim = this.limit;
            return hash3 + (lim == null ? 0 : lim.hashCode());
        }

        @Override
        public final String toString() {
            return "RowCacheKey(rowId=" + this.rowId + ", genreId=" + this.genreId + ", mediaType=" + this.mediaType + ", offset=" + this.offset + ", limit=" + this.limit + ")";
        }
    }
}
