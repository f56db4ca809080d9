package app.usecase

import app.data.LoadByIdBlock
import app.data.RecommendationRepository
import app.model.MainTab
import eu.obvano.core.model.RecommendationRow
import kotlinx.coroutines.withContext

/** Loads the rows of the VOD page through the recommendation repository's row cache. */
class WidevineFactory(private val repository: RecommendationRepository) {
    /** The rows [ids] of genre [genreId] on [tab], in order, each from the cache or the API. */
    suspend fun loadRows(ids: List<Long>, genreId: Long?, tab: MainTab?): List<RecommendationRow> =
        ids.map { withContext(repository.dispatcher, LoadByIdBlock(it, repository, genreId, tab)) }
}
