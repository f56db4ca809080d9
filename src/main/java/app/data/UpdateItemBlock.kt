/*
 * Turns a numeric like code into a LikeValue and hands it, with the item's id and type, to the
 * cache's static updateLike.
 */
package app.data

import app.model.ContentType
import app.model.LikeValue
import kotlinx.coroutines.CoroutineScope

/**
 * Applies the like code [value] of item [id] (1 like, -1 dislike; null or another code removes
 * the like) to the cached likes through updateLike.
 */
class UpdateItemBlock(
    private val id: Long,
    private val type: ContentType,
    private val value: Int?,
    private val cache: CategoryRecommendationCache,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Constants with a null code never match, so a null value always gives null; e.g. 1 picks
        // the constant whose code is 1, and 5, if no constant has that code, gives null.
        val like = LikeValue.values().firstOrNull { it.code != null && it.code == value }
        CategoryRecommendationCache.updateLike(cache, id, type, like)
    }
}
