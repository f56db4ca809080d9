/*
 * Emits a single empty banner state holding null and then completes, without loading anything.
 */
package app.tvguide

import app.state.DevicesState
import app.ui3.RecommendationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AdBannerLoadingFlow : Flow<DevicesState<RecommendationModel?>> {
    override suspend fun collect(collector: FlowCollector<DevicesState<RecommendationModel?>>) {
        collector.emit(DevicesState.EmptyState<RecommendationModel?>(null))
    }

}
