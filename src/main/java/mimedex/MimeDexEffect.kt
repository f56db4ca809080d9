/*
 * Suspends collecting cached UI events and re-runs the current search on each.
 */
package mimedex

import app.model.CacheMode
import app.state.UiStateFlows

internal suspend fun mimeDexEffect(viewModel: MimeDexViewModel) {
    UiStateFlows.events(CacheMode.Cache).collect(MimeDexCollector(viewModel))
}
