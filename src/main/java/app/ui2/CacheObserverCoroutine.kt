/*
 * Collects each cache-mode event from UiStateFlows and passes it to a RefreshCollector, suspending
 * for as long as that flow is collected.
 */
package app.ui2

import app.model.CacheMode
import app.state.UiStateFlows

suspend fun cacheObserverCoroutine(
    channelsViewModel: ChannelsViewModel
) {
    val updateCollector = RefreshCollector(channelsViewModel)
    UiStateFlows
        .events(CacheMode.Cache)
        .collect(updateCollector)
}
