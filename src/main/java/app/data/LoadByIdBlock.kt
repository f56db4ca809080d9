/*
 * Cache-first row loader keyed by row id, genre and tab.
 */
package app.data

import app.api.mwBody
import app.cache.CacheEntry
import app.model.MainTab
import eu.obvano.core.model.RecommendationRow
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the row [id] (of genre [genreId] and tab [tab] where given; no offset or limit): the cached
 * entry when there is one, else the row from the API, which is then cached.
 */
class LoadByIdBlock @JvmOverloads constructor(
    private val id: Long,
    private val repository: RecommendationRepository,
    private val genreId: Long? = null,
    private val tab: MainTab? = null,
) :
    suspend (CoroutineScope) -> RecommendationRow {
    override suspend fun invoke(scope: CoroutineScope): RecommendationRow {
        // The key's last two parts stay null. Row 5 with genre null and row 5 with genre 2 are
        // separate entries.
        val key = RecommendationRepository.RowCacheKey(id, genreId, tab, null, null)
        repository.rowsByKey.get(key)?.let { return it.value }
        // genreId and tab go into the body even when null.
        val row = repository.api.getHomepageRowV2(mwBody("rowId" to id, "genreId" to genreId, "mediaType" to tab))
        // Stored with the load time in milliseconds; later calls with the same key return it
        // without a request.
        repository.rowsByKey.put(key, CacheEntry(row, System.currentTimeMillis()))
        return row
    }
}
