package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull

// Calls the load trigger once the observed index comes within 5 items of the end of the list.
suspend fun LazyLoadTriggersEffectJob(
    listState: LazyListState,
    loadTrigger: State<() -> Unit>
) {
    // A null index means no items are visible, so nothing is emitted.
    snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
        .mapNotNull { it }
        .filter { listState.layoutInfo.totalItemsCount - 5 <= it }
        .distinctUntilChanged()
        .collect {
            loadTrigger.value()
        }
}
