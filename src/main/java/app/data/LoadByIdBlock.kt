package app.data

import app.api.mwBody
import app.cache.CacheEntry
import eu.obvano.core.model.RecommendationRow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the row [id] (no genre, media type, offset or limit): the cached entry when there is one,
 * else the row from the API, which is then cached.
 */
class LoadByIdBlock(private val id: Long, private val repository: RecommendationRepository) :
    suspend (CoroutineScope) -> RecommendationRow {
    override suspend fun invoke(scope: CoroutineScope): RecommendationRow {
        val key = RecommendationRepository.RowCacheKey(id, null, null, null, null)
        repository.rowsByKey.get(key)?.let { return it.value }
        val row = repository.api.getHomepageRowV2(mwBody("rowId" to id))
        repository.rowsByKey.put(key, CacheEntry(row, System.currentTimeMillis()))
        return row
    }
}
