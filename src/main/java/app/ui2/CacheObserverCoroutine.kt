package app.ui2

import app.model.CacheMode
import app.state.UiStateFlows
import app.util.ArrayUtils

suspend fun cacheObserverCoroutine(
    channelsViewModel: ChannelsViewModel
) {
    val updateCollector = RefreshCollector(channelsViewModel)
    // Each cache update triggers a full refresh through RefreshCollector.
    UiStateFlows
        .updates(
            ArrayUtils.of(CacheMode.Cache)
        )
        .collect(updateCollector)
}
