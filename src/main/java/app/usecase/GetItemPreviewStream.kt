/*
 * Asks the middleware for one item's preview stream, through the session store's authorized
 * wrapper.
 */
package app.usecase

import app.api.authorized
import app.api.mwBody
import app.model.ContentType
import app.recommendation.RecommendationApi
import app.storage.SessionStore
import eu.obvano.core.model.Stream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The muted preview of a home carousel's item: the middleware's preview stream of the item
 * (RecommendationApi.getPreviewUrl, named by id and type as the my-list calls name it), fetched on
 * [dispatcher].
 */
class GetItemPreviewStream(
    private val api: RecommendationApi,
    private val sessionStore: SessionStore,
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * The id and type fill the body's fields under those keys. The stream is returned as the
     * middleware gives it, with nothing cached between calls.
     */
    suspend operator fun invoke(type: ContentType, id: Long): Stream =
        sessionStore.authorized { api.getPreviewUrl(mwBody("id" to id, "type" to type)) }
}
