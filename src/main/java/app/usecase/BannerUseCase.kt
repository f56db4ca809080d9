/*
 * Fetches one slot's banner on the given dispatcher. It names the slot in the middleware body,
 * makes the call through the session store's authorized wrapper, and keeps only the first result.
 */
package app.usecase

import app.api.authorized
import app.api.mwBody
import app.model.BannerSlot
import app.recommendation.RecommendationApi
import app.storage.SessionStore
import eu.obvano.core.model.Recommendation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The ad or image banner the middleware places in a slot of the screens, if any. */
class BannerUseCase(
    private val api: RecommendationApi,
    private val sessionStore: SessionStore,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * An empty list becomes null, which callers read as the slot having no banner.
     */
    suspend fun getRecommendation(slot: BannerSlot): Recommendation? = withContext(dispatcher) {
        sessionStore.authorized { api.getBanners(mwBody("slot" to slot.name)) }.firstOrNull()
    }
}
