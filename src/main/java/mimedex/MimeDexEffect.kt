package mimedex

import app.model.CacheMode
import app.state.UiStateFlows
import util.ArrayUtils

internal suspend fun mimeDexEffect(viewModel: MimeDexViewModel) {
    // Reruns the current search whenever a cache-mode event is emitted.
    UiStateFlows.events(ArrayUtils.of(CacheMode.Cache)).collect(MimeDexCollector(viewModel))
}
