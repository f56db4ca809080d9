package app.saved

import app.session.NetworkMonitor
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Switches to the downloads tab when there is no network connection.
class SavedScreenEffect(
    private val networkMonitor: NetworkMonitor,
    private val scope: CoroutineScope,
    private val tabsState: androidx.compose.runtime.State<List<SavedTab>>,
    private val controller: PagerState,
) {
    fun run() {
        val tabs = tabsState.value
        val downloadIndex = tabs.indexOf(SavedTab.Downloads)
        // Index -1 means Downloads is absent, so the switch is skipped.
        // Connectivity is checked once per call.
        if (!networkMonitor.isConnected() && downloadIndex >= 0) {
            scope.launch {
                controller.animateScrollToPage(downloadIndex)
            }
        }
    }
}
