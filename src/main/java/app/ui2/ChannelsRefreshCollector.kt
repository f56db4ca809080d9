/*
 * Turns each cache event into a view-model refresh: it reloads favourites, re-queries channels
 * with the current filter and reloads the filter groups.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class RefreshCollector(private val channelsViewModel: ChannelsViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // This is launched separately so emit does not wait for the favourites load. The next two
        // calls launch their own coroutines, so emit returns without waiting for any of the three.
        channelsViewModel.viewModelScope.launch(channelsViewModel.coroutineDispatcher) {
            channelsViewModel.emitUpdate()
        }
        channelsViewModel.reapplyFilter()
        channelsViewModel.loadFilters()
    }
}
