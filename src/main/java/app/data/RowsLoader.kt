/*
 * Cache-fill block for the home rows. One homepage request fills both rowIds and rows, and both
 * entries get the same time.
 */
package app.data

import app.api.mwBody
import app.cache.CacheEntry
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the home rows of profile [id] into the cache, with their ids, unless rows are cached
 * already (run drops them, as on a change of profile).
 */
class RowsLoader(private val id: Long, private val cache: RowIdCache) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only rows is checked, so a cached rowIds on its own does not prevent the request.
        if (cache.rows != null) return
        val rows = cache.api.getHomepageV2(mwBody("profiles_id" to id))
        val now = System.currentTimeMillis()
        // rowIds is set before rows, so once rows is set, the ids from the same answer are set as
        // well.
        cache.rowIds = CacheEntry(rows.map { it.id }, now)
        cache.rows = CacheEntry(rows, now)
    }
}
