/*
 * Cache-first lookup of VOD row ids keyed by genre and tab together. It uses the same homepage
 * request as the home rows and stores each answer's ids under its own key.
 */
package app.data

import app.api.mwBody
import app.cache.CacheEntry
import app.model.MainTab
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the ids of the VOD rows of genre [genreId] (null: every genre) on [tab]: the cached ids
 * when there are, else those of the rows the API answers, which are then cached.
 */
class VodRowIdsBlock(private val genreId: Long?, private val tab: MainTab?, private val repository: RecommendationRepository) :
    suspend (CoroutineScope) -> List<Long> {
    override suspend fun invoke(scope: CoroutineScope): List<Long> {
        // Null parts are keys like any other, so (null, tab) and (3, tab) are separate entries.
        val key = Pair(genreId, tab)
        repository.idsByKey.get(key)?.let { return it.value }
        // tab is sent in the body as the MainTab value itself, and only the ids of the answered
        // rows are kept.
        val ids = repository.api.getHomepageV2(mwBody("genreId" to genreId, "mediaType" to tab)).map { it.id }
        repository.idsByKey.put(key, CacheEntry(ids, System.currentTimeMillis()))
        return ids
    }
}
