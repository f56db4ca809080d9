package app.navigation.sheet

import app.navlink.NavBackStackEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

private class RetainedEntryCollector(
    private val collector: FlowCollector<NavBackStackEntry>,
    private val navigator: BottomSheetNavigator,
) : FlowCollector<List<NavBackStackEntry>> {

    override suspend fun emit(value: List<NavBackStackEntry>) {
        // The last entry is emitted even if hiding is cancelled; an empty list makes last() throw
        // NoSuchElementException.
        try {
            navigator.sheetState.hide()
        } catch (ignored: CancellationException) {
            // the last entry is still emitted below
        } finally {
            collector.emit(value.last())
        }
    }
}
