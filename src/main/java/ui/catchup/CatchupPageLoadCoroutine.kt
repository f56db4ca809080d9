package ui.catchup

import common.ArrayUtils
import app.model.CacheMode
import app.state.UiStateFlows

suspend fun CatchupPageLoadCoroutine(viewModel: CatchupViewModel) {
    // Each emission triggers a refresh; this suspends until the flow ends or is cancelled.
    UiStateFlows
        .cacheFlow(ArrayUtils.arrayOf(CacheMode.Cache))
        .collect {
            viewModel.refresh()
        }
}
