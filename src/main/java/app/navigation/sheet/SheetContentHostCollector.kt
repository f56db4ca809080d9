/*
 * Collects a flow of sheet visibility and calls either the shown callback or the dismissed
 * callback for one back stack entry.
 */
package app.navigation.sheet

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * SheetContentHostEffect's collector: each change of the sheet's visibility is handed on with the
 * sheet's entry, to the shown callback when it shows and to the dismissed one when it hides.
 */
internal class SheetContentHostCollector(
    private val destination: NavBackStackEntry,
    private val stateHolder: androidx.compose.runtime.State<(NavBackStackEntry) -> Unit>,
    private val saveableHolder: androidx.compose.runtime.State<(NavBackStackEntry) -> Unit>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each State is read at the moment of the emit, so a callback swapped in after collection
        // began is the one that gets called. true means shown and false means dismissed.
        if (value) stateHolder.value(destination) else saveableHolder.value(destination)
    }
}
