/*
 * Keeps in-memory copies of recommendation data: rows, likes, my-list items, recommendations,
 * per-category results, and rows keyed by a Long, Long and ContentType triple. Running it as a
 * SuspendTask clears them all. Category loads go through one RequestDeduplicator per category id,
 * kept in categoryFlows, so concurrent calls for the same id share that deduplicator. updateItem
 * and updateMyList hand their work to blocks run on the I/O dispatcher, while the static helpers
 * filterRows and updateLike take the cache as a parameter and act on it directly.
 */
package app.data;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Triple;
import app.cache.CacheEntry;
import app.concurrent.EvictingBlock;
import app.concurrent.RequestDeduplicator;
import app.model.ContentType;
import app.model.LikeValue;
import app.recommendation.RecommendationApi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import eu.obvano.core.model.CategoryWithRecommendations;
import eu.obvano.core.model.LikeItem;
import eu.obvano.core.model.MyListItem;
import eu.obvano.core.model.Recommendation;
import eu.obvano.core.model.RecommendationRow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.collection.LruCache;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class CategoryRecommendationCache implements SuspendTask {
    public final RecommendationApi api;
    public final CoroutineDispatcher dispatcher;
    /**
     * Filled lazily by getCategory; entries are added with putIfAbsent, so concurrent callers for
     * one id end up with the same deduplicator.
     */
    public final ConcurrentHashMap<Long, RequestDeduplicator<CategoryWithRecommendations>> categoryFlows;
    public CacheEntry<List<RecommendationRow>> rowsCache;
    public CacheEntry<List<LikeItem>> likesCache;
    public CacheEntry<List<MyListItem>> myListCache;
    public CacheEntry<List<Recommendation>> recsCache;
    public final LruCache<Long, CacheEntry<CategoryWithRecommendations>> categoryCache;
    public final LruCache<Triple<Long, Long, ContentType>, CacheEntry<List<RecommendationRow>>> rowsByRange;

    public CategoryRecommendationCache(RecommendationApi api, CoroutineDispatcher ioDispatcher) {
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.api = api;
        this.dispatcher = ioDispatcher;
        this.categoryFlows = new ConcurrentHashMap<>();
        // androidx LruCache counts each entry as size 1 by default, so each of these two caches
        // keeps at most 10 entries and drops the least recently used beyond that.
        this.categoryCache = new LruCache<>(10);
        this.rowsByRange = new LruCache<>(10);
    }

    /**
     * Returns a new list. Each row is rebuilt with only those recommendations whose type is not
     * ContentType.Unknown, and rows left with null or empty recommendations are then dropped.
     * Example: rows A [Movie, Unknown] and B [Unknown] give [A with [Movie]], because B becomes
     * empty and is removed. The input rows are rebuilt rather than edited.
     */
    public static final ArrayList filterRows(CategoryRecommendationCache repository, List list) {
        // Throws NullPointerException when repository is null; otherwise the repository is not
        // used.
        repository.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList filteredRows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RecommendationRow row : (Iterable<RecommendationRow>) iterable) {
            List<Recommendation> recs = row.recommendations;
            ArrayList visible;
            if (recs != null) {
                Iterable<Recommendation> recIterable = (Iterable) recs;
                visible = new ArrayList<>();
                for (Object element : recIterable) {
                    Object current;
                    Object kept = current = element;
                    if (((Recommendation) current).type != ContentType.Unknown) {
                        visible.add(kept);
                    }
                }
            } else {
                // A null recommendation list stays null here and is removed by the second pass.
                visible = null;
            }
            filteredRows.add(new RecommendationRow(row.id, visible, row.title, row.rowType, row.layout));
        }
        ArrayList nonEmptyRows = new ArrayList<>();
        for (Object element : filteredRows) {
            Object current;
            Object kept = current = element;
            Collection<Recommendation> recs = (Collection) ((RecommendationRow) current).recommendations;
            if (recs != null && !recs.isEmpty()) {
                nonEmptyRows.add(kept);
            }
        }
        return nonEmptyRows;
    }

    /**
     * Applies a like change to likesCache; a match is the first item with the same id and type.
     * Found with a non-null value, the item is replaced by a copy carrying that value; found with
     * null, it is removed. Not found with a value, a new LikeItem is appended; not found with
     * null, the list is unchanged. Does nothing when likesCache is null.
     */
    public static final void updateLike(CategoryRecommendationCache repository, long id, ContentType type, LikeValue value) {
        CacheEntry<List<LikeItem>> likes = repository.likesCache;
        if (likes != null) {
            List<LikeItem> current = likes.value;
            List list = CollectionsKt.toMutableList((Collection) current);
            Iterator iterator = list.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks that no item matched.
                    i = -1;
                    break;
                }
                LikeItem item = (LikeItem) iterator.next();
                if (item.id == id && item.type == type) {
                    break;
                }
                i++;
            }
            if (i >= 0) {
                if (value != null) {
                    LikeItem item = (LikeItem) list.get(i);
                    list.set(i, item.copy(item.id, item.type, value));
                } else {
                    list.remove(i);
                }
            } else if (value != null) {
                list.add(new LikeItem(id, type, value));
            }
            // The entry is rebuilt through CacheEntry.withValue with the edited copy, even when
            // nothing changed.
            repository.likesCache = CacheEntry.withValue(likes, list);
        }
    }

    @Override
    public final Object run(Continuation continuation) {
        // trimToSize(-1) evicts every entry.
        this.categoryCache.trimToSize(-1);
        this.rowsByRange.trimToSize(-1);
        this.rowsCache = null;
        this.likesCache = null;
        this.myListCache = null;
        this.recsCache = null;
        // Returns at once; it never suspends.
        return Unit.INSTANCE;
    }

    public final Object updateItem(long id, Integer value, ContentType type, Continuation continuation) {
        UpdateItemBlock block = new UpdateItemBlock(id, type, value, this);
        Object result = BuildersKt.withContext(this.dispatcher, block, continuation);
        // A COROUTINE_SUSPENDED result is passed up unchanged; any other result from the block
        // becomes Unit.INSTANCE.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object getCategory(long id, Continuation continuation) {
        ConcurrentHashMap<Long, RequestDeduplicator<CategoryWithRecommendations>> flows = this.categoryFlows;
        Long key = new Long(id);
        CategoryLoader loader = new CategoryLoader(this, id);
        // One runner per category id, created on first use.
        Object request = flows.get(key);
        // If two callers both miss here, putIfAbsent lets only one deduplicator in, and the other
        // caller adopts it.
        if (request == null) {
            request = new RequestDeduplicator<>();
            Object existing = ((ConcurrentHashMap) flows).putIfAbsent(key, request);
            if (existing != null) {
                request = existing;
            }
        }
        // EvictingBlock is given the map and this id's key along with the loader.
        return ((RequestDeduplicator) request).execute(new EvictingBlock(loader, flows, key), continuation);
    }

    /**
     * Same dispatch pattern as updateItem, with MyListUpdateBlock doing the work.
     */
    public final Object updateMyList(long id, ContentType type, Continuation continuation) {
        MyListUpdateBlock block = new MyListUpdateBlock(id, type, this);
        Object result = BuildersKt.withContext(this.dispatcher, block, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
