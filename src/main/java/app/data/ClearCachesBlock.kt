/*
 * Suspend block that empties the genre, id and row caches of a RecommendationRepository.
 */
package app.data

import kotlinx.coroutines.CoroutineScope

/** Drops every entry of the repository's three caches. */
class ClearCachesBlock(private val repository: RecommendationRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.genresByKey.evictAll()
        repository.idsByKey.evictAll()
        repository.rowsByKey.evictAll()
    }
}
