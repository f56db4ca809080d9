/*
 * Watches a modal bottom sheet's visibility and passes each change after the first to a
 * SheetContentHostCollector built for a single back stack entry, and run() suspends for as long as
 * it collects.
 */
package app.navigation.sheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

private class SheetContentHostEffect(
    private val state: ModalBottomSheetState,
    private val destination: NavBackStackEntry,
    private val stateHolder: State<(NavBackStackEntry) -> Unit>,
    private val saveableHolder: State<(NavBackStackEntry) -> Unit>,
) {

    suspend fun run() {
        // Mapping to a Boolean and dropping repeats means the collector sees only changes between
        // shown and hidden, not moves between HalfExpanded and Expanded.
        snapshotFlow { state.currentValue != ModalBottomSheetValue.Hidden }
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
