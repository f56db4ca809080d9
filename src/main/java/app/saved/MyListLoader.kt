package app.saved

import app.api.mwBody
import app.data.CategoryRecommendationCache
import eu.obvano.core.model.Recommendation

/** The customer's my list in full, each item as a recommendation, fresh from the middleware. */
suspend fun loadRecommendations(repository: CategoryRecommendationCache): List<Recommendation> =
    repository.api.getMyListFull(mwBody())
