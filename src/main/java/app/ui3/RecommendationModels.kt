package app.ui3

import app.model.ContentType
import eu.obvano.core.model.Recommendation

/**
 * The banner model of a recommendation, as its Kotlin callers (the banners' view models, the home
 * page) name it: an ad unit's banner or a clickable image; null for any other type, an ad without
 * its unit id or an image without its picture. (The same mapping as
 * RecommendationContent.toRecommendationModel, which waits on the out-list.)
 */
fun Recommendation.toRecommendationModel(): RecommendationModel? = when (type) {
    ContentType.Admob -> adUnitId?.let { RecommendationModel.AdMobModel(id, it) }
    ContentType.Image -> image?.let { RecommendationModel.ImageModel(action, actionType, id, it) }
    else -> null
}
