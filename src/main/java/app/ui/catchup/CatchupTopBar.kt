/*
 * Builds the date row above a channel's catch-up events. EventList keeps the row's own list state
 * and a width per date. It hands these, with the selected date and the callback, to CatchupContent
 * inside a BoxWithConstraints. DateHeader draws one date and DateItem a plain date button.
 * LaunchDateSelection is the coroutine body that moves the event list to a picked date, turning
 * the date's position among the groups into the index of its first event.
 */
package app.ui.catchup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.LocalTypography
import androidx.compose.material.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.state.DevicesState
import app.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The top bar of a channel's catch-up list: the row of date headers above the events.
 */
object CatchupTopBar {
    /**
     * One date of the date row: short weekday and day of month ("Mon 7.12."), bold when it is the
     * selected date; a tap reports it through onClick.
     */
    @JvmStatic
    @Composable
    fun DateHeader(date: LocalDate, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
        // The pattern is parsed on every recomposition, and the weekday abbreviation follows the
        // device's default locale.
        val label = date.format(DateTimeFormatter.ofPattern("EEE d.M.", Locale.getDefault()))
        // Text style from the Material 2 typography, with only the weight changed for the selected
        // header.
        val style = LocalTypography.current.body1
        Text(
            label,
            modifier.clickable(onClick = onClick).padding(horizontal = 4.dp, vertical = 8.dp),
            style.copy(fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal),
        )
    }

    /**
     * The top bar's date item: a "Date" button, enabled when [enabled], that reports a tap through
     * onClick. The first commit's restart (DateItemContent) also hands it the event list's state,
     * the page's load state and an onDismiss callback, but nothing says what it draws from them:
     * this is the least that shows the item.
     */
    @JvmStatic
    @Composable
    fun DateItem(
        @Suppress("UNUSED_PARAMETER") listState: LazyListState,
        enabled: Boolean,
        @Suppress("UNUSED_PARAMETER") viewState: DevicesState<*>,
        onClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onDismiss: (Any?) -> Unit,
    ) {
        // Only enabled and onClick shape what is drawn; the other parameters are accepted and left
        // unused.
        TextButton(onClick = onClick, enabled = enabled) { androidx.compose.material3.Text(stringResource(R.string.catchup_date)) }
    }

    /**
     * The row of date headers: one header per date, the selected one scrolled to the middle; a tap
     * on a header reports its date through onSelect.
     */
    @JvmStatic
    @Composable
    fun EventList(dates: ArrayList<LocalDate>, date: LocalDate, modifier: Modifier, onSelect: (LocalDate) -> Unit) {
        // The row has its own scroll state, separate from the event list's, so moving one does not
        // move the other.
        val listState = rememberLazyListState()
        // The measured width of each header, filled in as the headers are laid out.
        val widths = remember(dates) { mutableStateListOf<Dp>().apply { repeat(dates.size) { add(0.dp) } } }
        // Density and scope are passed on so that pixel offsets can be worked out and scrolls
        // launched outside composition.
        val density = LocalDensity.current
        val scope = rememberCoroutineScope()
        BoxWithConstraints(modifier) {
            // Invoked with this box's scope as receiver and with the current composer, so the
            // content composes as part of EventList.
            CatchupContent(listState, dates, widths, density, date, onSelect, scope).invoke(this, currentComposer, 0)
        }
    }

    /**
     * Launched when a date is picked in the date row: scrolls the event list to the first event of
     * that date. dates and events run in parallel (events[i] is the DateGroup of dates[i]), so the
     * first event of date i comes after the events of all earlier dates.
     */
    class LaunchDateSelection(
        private val dates: List<*>,
        private val date: LocalDate,
        private val events: List<*>,
        private val listState: LazyListState,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
        /**
         * Runs the scroll as a suspend block on the caller's continuation. It returns the
         * coroutine-suspended marker while the animation runs, or Unit when scroll ends at once.
         */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend CoroutineScope.() -> Unit = { scroll() }
            return block.startCoroutineUninterceptedOrReturn(scope, continuation)
        }

        private suspend fun scroll() {
            // Found by equals, so any LocalDate of the same day matches.
            val groupIndex = dates.indexOf(date)
            // A date without events leaves the list where it is.
            if (groupIndex < 0) return
            // Sum of the sizes of the earlier groups. For example, groups of 3, 2 and 4 events
            // with the third date picked give index 5. The events list must hold the groups'
            // events in the same order for this to land on the right row.
            val index = events.take(groupIndex).sumOf { (it as DateGroup).events.size }
            // Animates rather than jumps, and suspends until the list has reached the item.
            listState.animateScrollToItem(index)
        }
    }
}
