/*
 * Loads the bottom banner recommendation once from the view model's channel repository and emits
 * one state. That state is Loaded with the mapped model, or Loaded with null when there is no
 * recommendation. It is ErrorState with the exception when the lookup or the mapping throws.
 */
package app.tvguide

import app.model.BannerSlot
import app.state.DevicesState
import app.ui3.RecommendationModel
import app.ui3.toRecommendationModel
import eu.obvano.core.model.Recommendation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AdBannerStateFlow(private val viewModel: TvGuideViewModel) : Flow<DevicesState<RecommendationModel?>> {

    override suspend fun collect(collector: FlowCollector<DevicesState<RecommendationModel?>>) {
        try {
            val asRecommendation: Recommendation? =
                viewModel.channelRepository.getRecommendation(BannerSlot.BannerBottom)
            val asRecommendationModel = asRecommendation?.let { it.toRecommendationModel() }
            val recommendationModel = DevicesState.Loaded(asRecommendationModel)
            collector.emit(recommendationModel)
        } catch (exception: Exception) {
            collector.emit(DevicesState.ErrorState(null, exception))
        }
    }
}
