/*
 * Waits 400 ms and triggers the same three view-model refreshes as RefreshCollector. It then posts
 * message 1 to updateHandler with a 60000 ms delay.
 */
package app.ui2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun delayedRefreshCoroutine(
    channelsViewModel: ChannelsViewModel,
    updateHandler: ViewModelHandler
) {
    delay(400L)
    channelsViewModel.viewModelScope.launch(channelsViewModel.coroutineDispatcher) {
        channelsViewModel.emitUpdate()
    }
    channelsViewModel.reapplyFilter()
    channelsViewModel.loadFilters()
    updateHandler.sendMessageDelayed(updateHandler.obtainMessage(1), 60000L)
}
