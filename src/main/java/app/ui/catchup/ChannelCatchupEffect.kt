/*
 * Suspends collecting cached UI events and refreshes the catch-up view model on each one.
 */
package app.ui.catchup

import app.model.CacheMode
import app.state.UiStateFlows

internal suspend fun channelCatchupEffect(viewModel: CatchupViewModel) {
    UiStateFlows.events(CacheMode.Cache).collect(ChannelCatchupCollector(viewModel))
}
