package app.navigation.sheet

import Z.m0_2
import androidx.compose.runtime.snapshotFlow
import app.navlink.NavBackStackEntry
import app.ui.compose.SheetState
import app.ui.compose.SheetValue
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

private class SheetContentHostEffect(
    private val state: SheetState,
    private val destination: NavBackStackEntry,
    private val stateHolder: m0_2<Any?>,
    private val saveableHolder: m0_2<Any?>,
) {

    suspend fun run() {
        // Emits only when visibility flips between hidden and shown. The first value is the state
        // at start, not a change, so it is dropped.
        snapshotFlow { state.draggableState.value != SheetValue.Hidden }
            .distinctUntilChanged()
            // skip the initial visibility value
            .drop(1)
            .collect(
                SheetContentHostCollector(
                    destination = destination,
                    stateHolder = stateHolder,
                    saveableHolder = saveableHolder
                )
            )
    }
}
