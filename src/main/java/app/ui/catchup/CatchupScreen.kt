/*
 * Draws one channel's catch-up page from CatchupViewModel's state. Events are grouped by day in
 * the device's zone into DateGroup objects. The groups' order matches the dates list handed to the
 * date row, so a date's position lines up with its group. Scrolling the event list updates the
 * selected date through an effect keyed on the first visible event's start, and picking a date
 * scrolls the list. A tap on an event goes through EventStartHandler.
 */
package app.ui.catchup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.AnalyticsTracker
import app.model.ContentType
import cards.ImageCardItem
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * A channel's catch-up page (the view model's "channel_id"): the row of dates, then the channel's
 * past events in time order; the date of the first visible event is the selected one, a tap on a
 * date scrolls to its first event, a tap on an event plays it from its start ([onPlay] with the
 * channel, ContentType.Channel and the start).
 */
@Suppress("UNCHECKED_CAST")
object CatchupScreen {
    /**
     * Hours 00 to 23 and minutes, such as 07:05; built once and shared, which DateTimeFormatter
     * allows because it is immutable.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    @JvmStatic
    @Composable
    fun Content(
        navigateUp: () -> Unit,
        onPlay: (Long, ContentType, Date?) -> Unit,
        modifier: Modifier = Modifier,
        viewModel: CatchupViewModel = koinViewModel(),
        analytics: AnalyticsTracker = koinInject(),
    ) {
        val state by viewModel.uiState.collectAsState()
        // With no value loaded yet, or none kept, the list is empty.
        val events = state.value?.events.orEmpty()
        val zone = ZoneId.systemDefault()
        // groupBy keeps the order in which days first appear, and each day's events stay in list
        // order.
        val groups = remember(events) {
            events.groupBy { it.startDate.toInstant().atZone(zone).toLocalDate() }
                .map { (date, dayEvents) -> DateGroup(date, dayEvents.map { ImageCardItem(it.startDate.time) }) }
        }
        // An ArrayList because the date row's parameter asks for one; rebuilt only when the groups
        // change.
        val dates = remember(groups) { ArrayList(groups.map { it.date }) }
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // Starts at today and is then kept in step with the list by the effect below; it is not
        // keyed, so it survives event reloads.
        val selected = remember { mutableStateOf(LocalDate.now(zone)) }
        // derivedStateOf reads the list's first visible index, so scrolling within the same event
        // leaves the value alone and does not restart the effect. Indices match because the list
        // has one item per event and nothing else.
        val firstVisibleTime = remember(events) { derivedStateOf { events.getOrNull(listState.firstVisibleItemIndex)?.startDate?.time } }
        // Restarts whenever the groups or the first visible start change; FirstVisibleDateUpdater
        // runs directly inside the effect's coroutine.
        LaunchedEffect(groups, firstVisibleTime.value) {
            FirstVisibleDateUpdater(groups, selected, firstVisibleTime, null).invokeSuspend(Unit)
        }
        // Remembered per view model, tracker and callback, so all the rows' click lambdas share
        // one stable handler.
        val play = remember(viewModel, analytics, onPlay) { EventStartHandler(viewModel, analytics, onPlay) }
        Column(modifier) {
            TextButton(onClick = navigateUp) { Text(stringResource(R.string.catchup_back)) }
            // The cast fits the launcher to the row's (LocalDate) -> Unit parameter; the object's
            // unchecked-cast suppression covers it.
            CatchupTopBar.EventList(dates, selected.value, Modifier.fillMaxWidth(), LaunchOnDateSelected(scope, dates, groups, listState) as (LocalDate) -> Unit)
            LazyColumn(state = listState) {
                // Keys are event ids, which Compose requires to be unique within the list; the
                // index passed on is the event's position in events.
                itemsIndexed(events, key = { _, event -> event.id }) { index, event ->
                    Row(
                        Modifier.fillMaxWidth()
                            .clickable { play.invoke(index, event.id, LocalDateTime.ofInstant(event.startDate.toInstant(), ZoneOffset.UTC)) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        // The start time is shown in the device's zone, while the click handler
                        // above passes the start as a UTC date-time.
                        Text(event.startDate.toInstant().atZone(zone).format(timeFormat), Modifier.padding(end = 12.dp))
                        Text(event.title)
                    }
                }
            }
        }
    }
}
