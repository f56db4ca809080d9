package app.ui3

import eu.obvano.core.model.Recommendation

/**
 * The banner model of a recommendation, as its Kotlin callers (the banners' view models, the home
 * page) name it: RecommendationContent.toRecommendationModel (an ad unit's banner or a clickable
 * image; null for any other type, an ad without its unit id or an image without its picture).
 */
fun Recommendation.toRecommendationModel(): RecommendationModel? = RecommendationContent.toRecommendationModel(this)
