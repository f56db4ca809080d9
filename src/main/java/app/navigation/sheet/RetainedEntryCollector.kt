// A copy of accompanist-navigation-material's own code, built over the served library: it reaches
// the members the library keeps internal (the navigator's sheet state, a destination's content),
// as the library's code does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package app.navigation.sheet

import androidx.navigation.NavBackStackEntry
import com.google.accompanist.navigation.material.BottomSheetNavigator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

private class RetainedEntryCollector(
    private val collector: FlowCollector<NavBackStackEntry>,
    private val navigator: BottomSheetNavigator,
) : FlowCollector<List<NavBackStackEntry>> {

    override suspend fun emit(value: List<NavBackStackEntry>) {
        // The last entry is emitted even if hiding is cancelled; an empty list emits no entry.
        try {
            navigator.sheetState.hide()
        } catch (ignored: CancellationException) {
            // the last entry is still emitted below
        } finally {
            value.lastOrNull()?.let { collector.emit(it) }
        }
    }
}
