/*
 * A coroutine body that centres the selected date's header in the date row, using the widths
 * measured so far, by launching a separate animation on the given scope.
 */
package app.ui.catchup

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Effect of the date row (keyed by the selected date): scrolls the row on the given scope so the
 * selected date's header sits in the middle of the box, using the measured header widths.
 */
class ScrollToDate(
    private val scope: CoroutineScope,
    private val dates: List<*>,
    private val date: LocalDate,
    private val box: BoxWithConstraintsScope,
    private val widths: SnapshotStateList<Dp>,
    private val density: Density,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { scroll() }
        return block.startCoroutineUninterceptedOrReturn(effectScope, continuation)
    }

    /**
     * Not itself suspending: it only launches the animation, so invoke finishes at once and the
     * scroll is not cancelled with the effect's coroutine.
     */
    private fun scroll() {
        val index = dates.indexOf(date)
        // A date that is not in the row leaves the row where it is.
        if (index < 0) return
        // An unmeasured header counts as 0 dp, which puts its start, not its middle, at the
        // centre.
        val width = widths.getOrNull(index) ?: 0.dp
        // Negative offset: the header starts half the free width after the row's start.
        val offset = with(density) { ((box.maxWidth - width) / 2).roundToPx() }
        scope.launch { listState.animateScrollToItem(index, -offset) }
    }
}
