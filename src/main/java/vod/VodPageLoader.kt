package vod

import app.model.CacheMode
import app.state.UiStateFlows
import kotlinx.coroutines.CoroutineScope

class VodPageLoader(
    val viewModel: VodViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Reloads the current tab on every cache event
    override suspend fun invoke(p1: CoroutineScope) {
        // This call does not return until the observed flow completes or the caller is cancelled.
        UiStateFlows.events(CacheMode.Cache).collect(VodStateCollector(viewModel))
    }
}
