/*
 * Toggles one item in the cached my list and sends the matching add or remove to the middleware,
 * so the cache follows the change without fetching the list again.
 */
package app.data

import app.api.mwBody
import app.cache.CacheEntry
import app.model.ContentType
import eu.obvano.core.model.MyListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles item [id] of [type] in the viewer's my list at the middleware: a listed item is removed,
 * another one is added. Whether it is listed is the cached my list's answer, fetched first when
 * none is cached; the cache keeps the new list.
 */
class MyListUpdateBlock(
    private val id: Long,
    private val type: ContentType,
    private val cache: CategoryRecommendationCache,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A freshly fetched list is stored only at the end, so if the add or remove call throws,
        // no cache entry is written.
        val entry = cache.myListCache ?: CacheEntry(cache.api.getMyList() as List<MyListItem>, System.currentTimeMillis())
        val list = entry.value.toMutableList()
        val body = mwBody("id" to id, "type" to type)
        // removeAll returns true when at least one entry matched both id and type, and it drops
        // every such entry; the same id with another type counts as a different item and is added.
        if (list.removeAll { it.id == id && it.type == type }) {
            cache.api.removeFromMyList(body)
        } else {
            cache.api.addToMyList(body)
            // The item is added locally only after the add call has returned.
            list.add(MyListItem(id, type))
        }
        // A list fetched during this call is stored as well, so the next toggle reads it from the
        // cache.
        cache.myListCache = CacheEntry.withValue(entry, list)
    }
}
