package app.data

import app.cache.CacheEntry
import app.model.ContentType
import eu.obvano.core.model.MyListItem
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles item [id] of [type] in the cached my list: a listed item is removed, another one is
 * added. Nothing happens while no my list is cached.
 */
class MyListUpdateBlock(
    private val id: Long,
    private val type: ContentType,
    private val cache: CategoryRecommendationCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val entry = cache.myListCache ?: return
        val list = entry.value.toMutableList()
        if (!list.removeAll { it.id == id && it.type == type }) list.add(MyListItem(id, type))
        cache.myListCache = CacheEntry.withValue(entry, list)
    }
}
