/*
 * Calls viewModel.refresh for every event from the cached UI event flow, suspending for as long as
 * the collection runs.
 */
package ui.catchup

import app.model.CacheMode
import app.state.UiStateFlows

suspend fun CatchupPageLoadCoroutine(viewModel: CatchupViewModel) {
    UiStateFlows
        .events(CacheMode.Cache)
        .collect {
            viewModel.refresh()
        }
}
