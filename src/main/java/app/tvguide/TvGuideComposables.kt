/*
 * Turns a day's guide state into the screen. content keeps the loaded rows to the selected
 * channels and passes that state to TvGuideScreenContent. contentWrapper draws a TvGuideData whose
 * first items.size channels are the loaded rows, and it owns the per-day span caches, the saved
 * layout state and the builder. layoutEffect seeds the row in view and drives paging through that
 * same state. When a day's grid leaves, its row in view goes back through onLayoutChanged.
 * datePicker runs on its own route above the guide and writes its choice for the entry below
 * before popping.
 */
@file:JvmName("TvGuideComposables")

package app.tvguide

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.calendar.DatePicker
import app.calendar.DatePickerConfig
import app.calendar.DatePickerState
import app.model.Channel
import app.model.ContentType
import app.model.Program
import app.navigation.SetDateResult
import app.player.LayoutStateBlock
import app.state.DevicesState
import app.ui3.BoxDimensions
import coil.compose.AsyncImage
import com.claudy.backend.R
import eu.obvano.core.model.Screen
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import tvguide.ItemSpan
import tvguide.TvGuideBuilder
import tvguide.TvGuideLayout
import tvguide.TvGuideLayoutDimensions
import tvguide.TvGuideLayoutState
import tvguide.TvGuideStateFactory
import tvguide.ViewportConverter
import tvguide.getErrorMessage

/*
 * The TV guide's composables: the screen's body (content), the day's grid (contentWrapper) and its
 * paging (layoutEffect), over the guide's own pieces: TvGuideScreenEffect loads, ItemOffsetMapper
 * and TimeSlot place programmes and hours on the day's axis, ScrollOffsetCalculator finds where to
 * scroll (now, on the chosen channel's row), and LazyLoadEffect asks for more channels near the
 * end.
 */

/**
 * Position of time on the guide's time axis for date in zoneId: hours since the start of that
 * day, with minutes as fractions (20:30 gives 20.5). Times before the day are negative and
 * times after it exceed 24.
 */
fun toOffset(time: Date, zoneId: ZoneId, date: LocalDate): Float {
    // Duration.between counts elapsed time, so on a day whose clocks jump from 02:00 to 03:00,
    // local 03:00 is 7200 s in and gives 2.0; getSeconds drops fractions of a second.
    val seconds = Duration.between(date.atStartOfDay(zoneId).toInstant(), time.toInstant()).seconds
    return seconds / 3600.0f
}

/** The guide's sizes: an hour's width, the timeline's height, the channel column, a row. */
private val dimensions = TvGuideLayoutDimensions(240f, 32f, 96f, 64f, 2f, 2f, 4f)

/**
 * The screen's body: the day bar (previous and next day within the guide's dates), then the day's
 * grid once it has items; else a loading, error or no-data view. Loading and error states ask for
 * the day at once, and each cache refresh asks again (TvGuideScreenEffect). Channel taps play the
 * channel live; programme taps play it from the programme's start. The guide's banner is last.
 */
@Composable
fun content(
    guide: DevicesState<TvGuideData>,
    analyticsTracker: AnalyticsTracker,
    date: LocalDate,
    channelId: Long?,
    selection: DevicesState<List<Channel>>,
    onLoad: () -> Unit,
    onLoadMore: () -> Unit,
    onDraftAction: () -> Unit,
    onFlagAction: () -> Unit,
    onRouteAction: (String) -> Unit,
    onRouteSelected: (String) -> Unit,
    onRouteBack: () -> Unit,
    onRouteCallback: (String, String) -> Unit,
    onDeepLink: (String) -> Unit,
    onNextDay: () -> Unit,
    onContentSelected: (Long, ContentType, Date?) -> Unit,
    onPreviousDay: () -> Unit,
    modifier: Modifier?,
) {
    // Keyed on guide, so each new state object cancels the previous run and starts
    // TvGuideScreenEffect again.
    LaunchedEffect(guide) { TvGuideScreenEffect(this, guide, onLoad)() }
    // This is the unfiltered data: a programme tap is looked up in every loaded row, not only in
    // the shown ones.
    val data = guide.value
    Column((modifier ?: Modifier).fillMaxSize().testTag("tv_guide:screen")) {
        // The day bar: previous and next within a loaded guide's dates, the day picker.
        TvGuideEmptyStateContent(guide, date, onRouteBack, onNextDay, onPreviousDay, onDraftAction, onLoad).invoke(currentComposer, 0)
        // The channels the guide shows: the one channel asked for, else the favourites.
        val shown = (selection as? DevicesState.Loaded)?.data?.map { it.id }?.toSet()
        // The guide's own body (TvGuideScreenContent): the day's grid once it has items, else a
        // loading, error or no-data view; a channel's tap plays it live, a programme's from its start.
        val shownGuide = remember(guide, shown) { guide.filtered(shown) }
        // Remembered per guide and callback. An id found in no loaded row does nothing, and with
        // duplicate ids the first in channel order wins. The programme's channel goes out as a
        // Channel item with the programme's start.
        @Suppress("UNCHECKED_CAST")
        val onProgramClick = remember(guide, onContentSelected) {
            { id: Long ->
                val program = data?.items?.firstNotNullOfOrNull { row -> row.firstOrNull { it.id == id } }
                if (program != null) onContentSelected(program.channelId, ContentType.Channel, program.start)
            }
        }
        // weight(1f) gives the grid all the height that the day bar, button and banner leave.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            TvGuideScreenContent(shownGuide, channelId, date, onLoadMore, analyticsTracker, onContentSelected, onProgramClick, onLoad)
                .invoke(FullBox, currentComposer, 0)
        }
        // With no favourites to show, the way to the channels where they are chosen.
        if (guide is DevicesState.Loaded && shown != null && shown.isEmpty()) {
            // Shown only for a loaded, empty selection; a selection still loading or failed leaves
            // shown null, which keeps every row and hides this button.
            Button(onClick = onFlagAction, Modifier.align(Alignment.CenterHorizontally)) { Text(stringResource(R.string.nav_channels)) }
        }
        // The guide's banner under the grid (its bottom slot); a tap opens what it links to.
        val banner = koinViewModel<TvGuideViewModel>().bannerState.collectAsState().value.value
        // Two unwraps reach the banner: the collected state's value, then its own value; null
        // leaves the banner slot out.
        if (banner != null) {
            // The first commit's card with its remembered click (GuideFetchAction), in the slot
            // content that hands it the banner (ComposableWrapper).
            val card = remember(analyticsTracker, onRouteAction, onRouteCallback, onDeepLink, onContentSelected) {
                // Reused across recompositions until one of its five keys changes, so the card
                // keeps one lambda instance.
                composableLambdaInstance(-1431337135, true, GuideListContent(analyticsTracker, onRouteAction, onRouteCallback, onDeepLink, onContentSelected))
            }
            Box(Modifier.testTag("tv_guide:banner")) { ComposableWrapper(card, banner).invoke(currentComposer, 0) }
        }
    }
}

/** The guide's day bar. */
object TvGuideEmptyState {
    /**
     * The day shown between the previous and next day's buttons (each enabled as [hasPrevious] and
     * [hasNext] say); a tap on the day opens the day picker ([onPickDate]).
     */
    @JvmStatic
    @Composable
    fun emptyState(
        date: LocalDate,
        hasNext: Boolean,
        hasPrevious: Boolean,
        onBack: () -> Unit,
        onNextDay: () -> Unit,
        onPreviousDay: () -> Unit,
        onPickDate: () -> Unit,
        onToday: () -> Unit,
        modifier: Modifier?,
    ) {
        // The date text has weight 1, so the buttons keep their own width at the ends and the date
        // fills the middle.
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onPreviousDay, enabled = hasPrevious, modifier = Modifier.testTag("tv_guide:previous_day")) { Text("‹") }
            // With no locale given, ofPattern uses the default one: abbreviated weekday, unpadded
            // day of month, abbreviated month.
            Text(
                date.format(DateTimeFormatter.ofPattern("EEE d MMM")),
                Modifier.weight(1f).clickable(onClick = onPickDate).testTag("tv_guide:date"),
                style = MaterialTheme.typography.titleMedium,
            )
            TextButton(onClick = onNextDay, enabled = hasNext, modifier = Modifier.testTag("tv_guide:next_day")) { Text("›") }
        }
    }
}

/**
 * The guide's day picker, over the guide (the route TvGuideScreen's date opens): the guide's dates,
 * the day shown chosen; OK closes it and hands the chosen day to the guide's entry, whose screen
 * loads it (tv_guide:date_picker_result).
 */
@Composable
fun datePicker(navController: NavController) {
    // Read once: the entry below the picker, which is the guide's; with none, nothing is drawn.
    val guideEntry = remember { navController.previousBackStackEntry } ?: return
    // Scoped to that entry, so the picker works with the guide entry's view model rather than one
    // of its own.
    val guide = koinViewModel<TvGuideViewModel>(viewModelStoreOwner = guideEntry)
    // Before the guide has data, the one choosable day is selectedDate.
    val range = guide.stateFlow.value.value?.dateRange ?: guide.selectedDate..guide.selectedDate
    val config = remember(range) { DatePickerConfig(range.start, range.endInclusive) }
    // No keys: the chosen day starts at the selected date and then follows only the user's picks.
    val state = remember { DatePickerState(guide.selectedDate) }
    // The first commit's result: the day goes to the guide's entry, the one below (SetDateResult), then back.
    val setResult = remember(navController) {
        LayoutStateBlock(SetDateResult(2, navController, NavController::class.java, "setResult", "setResult(Ljava/lang/String;Ljava/lang/Object;)V", 0), 1)
    }
    DatePicker(config, state, { date ->
        setResult.invoke(date)
        // The result goes out while the picker is still on top, before the pop returns to the
        // guide.
        navController.popBackStack()
    }, Modifier.fillMaxSize())
}

/** The scaffold's box for the guide's body: the rest of the screen, no padding of its own. */
private object FullBox : BoxDimensions {
    override fun getHeight() = 0f
    override fun getShape() = PaddingValues()
    override fun getWidth() = 0f
}

/** The state with its guide's rows kept to [shown] channels (all when null). */
private fun DevicesState<TvGuideData>.filtered(shown: Set<Long>?): DevicesState<TvGuideData> = when (this) {
    is DevicesState.Loaded -> DevicesState.Loaded(data.filterChannels(shown))
    is DevicesState.EmptyState -> copy(existingState = existingState?.filterChannels(shown))
    is DevicesState.ErrorState -> copy(existingState = existingState?.filterChannels(shown))
    else -> this
}

/**
 * The guide's rows kept to [shown] channels (all when null), the programmes loaded so far staying
 * with their channels; [TvGuideData.limit] then counts the rows kept of those loaded.
 */
private fun TvGuideData.filterChannels(shown: Set<Long>?): TvGuideData {
    // A null set means no selection applies, so everything is returned as is.
    if (shown == null) return this
    val loaded = channels.take(items.size)
    // Indices are kept, not channels, so each loaded channel stays paired with its programme list
    // at the same position.
    val keep = loaded.indices.filter { loaded[it].id in shown }
    // Selected channels still to load follow the loaded ones, so the loaded rows remain a prefix
    // of channels.
    val rest = channels.drop(items.size).filter { it.id in shown }
    // Take channels A, B, C, D with programmes for A and B, and shown {B, D}: keep is [1] and rest
    // is [D], giving channels B, D, only B's programmes and limit 1. A null limit stays null.
    return copy(
        channels = keep.map { loaded[it] } + rest,
        items = keep.map { items[it] },
        limit = if (limit == null) null else keep.size,
    )
}

/**
 * One day of the guide: the first commit's lazy layout (TvGuideLayout) of the timeline's hours over
 * the channel rows, each row the channel's card and its programmes at their times, dragged both
 * ways. It opens on now (or the start of another day) on the selected channel's row, and asks for
 * more rows near the end while the guide has more to load. Leaving the day hands the channel in
 * view to [onLayoutChanged].
 */
@Composable
fun contentWrapper(
    date: LocalDate,
    channelId: Long?,
    data: TvGuideData,
    onLoadMore: () -> Unit,
    onChannelClick: (Long) -> Unit,
    onLayoutChanged: (Long) -> Unit,
    onProgramClick: (Long) -> Unit,
    modifier: Modifier,
) {
    val zoneId = remember { ZoneId.systemDefault() }
    // One Date from the first composition, shared as state by the opening position and the
    // builder.
    val now = remember { mutableStateOf(Date()) }
    // The span caches start empty for each date, since a span on the axis is measured from that
    // day's start (toOffset).
    val programSpans = remember(date) { HashMap<Program, ItemSpan>() }
    val slotSpans = remember(date) { HashMap<TimeSlot, ItemSpan>() }
    // The rows loaded so far: the channels with their programmes.
    val rows = data.channels.take(data.items.size)
    // Channels are cut to the loaded rows, so the builder and the opening position never meet a
    // channel without programmes.
    val shownData = remember(data) { data.copy(channels = rows) }
    val items = remember(data) { data.items.map { it.toList() } }
    // Where the guide opens: the programme on air now (another day: the first) on the chosen
    // channel's row where it is loaded, else the first (ScrollOffsetCalculator reads the programmes
    // of a loaded row: the channels may not hold it yet, or not at all). It is worked out at the
    // grid's first measure from the rows laid out then, which may differ from those at this state's
    // making (the rows can change before the grid is first measured).
    // Kept while the guide's screen is away (ViewportConverter saves where the grid was and opens
    // it there again on its return).
    val laidOut = rememberUpdatedState(shownData to items)
    // A new state is made for each date or channel; otherwise it outlives recomposition and,
    // through ViewportConverter, the screen's absence. The cast fits that saver to the type
    // rememberSaveable asks for.
    @Suppress("UNCHECKED_CAST")
    val layoutState = rememberSaveable(date, channelId, saver = ViewportConverter.INSTANCE as Saver<TvGuideLayoutState, Any>) {
        // Runs at the grid's first measure and reads the rows current then through laidOut; a
        // channelId missing from them becomes null before ScrollOffsetCalculator sees it.
        val opening = { scope: TvGuideScope ->
            val (rowsData, rowsItems) = laidOut.value
            val shown = channelId?.takeIf { id -> rowsData.channels.any { it.id == id } }
            ScrollOffsetCalculator(shown, rowsData, date, rowsItems, now).invoke(scope)
        }
        TvGuideStateFactory(opening, 0).invoke() as TvGuideLayoutState
    }
    val scope = rememberCoroutineScope()
    // Until the rows are laid out, the channel in view is the one the day opens on.
    val openRow = data.channels.indexOfFirst { it.id == channelId }.coerceAtLeast(0)
    // With limit null every channel is loaded, so Int.MAX_VALUE goes as the count instead of the
    // row count. openRow turns indexOfFirst's -1 for a missing channel into row 0.
    layoutEffect(layoutState, openRow, onLoadMore, if (data.limit == null) Int.MAX_VALUE else rows.size)
    // Leaving this day hands the channel in view on (onLayoutChanged), for the next day to open on;
    // a channel handed on within the day (a new layout state) hands nothing back.
    val dayState = rememberUpdatedState(layoutState)
    // Read through rememberUpdatedState, so the dispose below sees the latest layout state and
    // data rather than those from when the effect began.
    val dayData = rememberUpdatedState(data)
    // Keyed on date: another date or leaving the screen disposes it, but a new channelId alone
    // does not.
    DisposableEffect(date) {
        val scope = this
        // The loaded rows are a prefix of data.channels, so the layout state's row index picks the
        // same channel in the full list.
        onDispose { (TvGuideDisposableEffect(dayState.value, dayData.value, onLayoutChanged).invoke(scope) as DisposableEffectResult).dispose() }
    }
    // The first commit's builder: the corner, the hours (TimelineIntervalMapper over the slots'
    // spans), the channels' cards, then each row's programmes keyed by id.
    val content = remember(shownData, items, date, onChannelClick, onProgramClick) {
        // Rebuilt when the rows, items, date or a tap callback changes; the span caches need no
        // key of their own, as they are renewed with date.
        @Suppress("UNCHECKED_CAST")
        TvGuideLayoutBuilder(shownData, items, slotSpans, zoneId, date, onChannelClick, programSpans, onProgramClick, now) as (TvGuideBuilder) -> Unit
    }
    TvGuideLayout.render(modifier.fillMaxSize(), PaddingValues(), dimensions, scope, layoutState, content)
}

/** The guide's channel cell: the channel's card (ChannelCardKt), tagged with its row. */
@Composable
fun channelCell(channel: Channel, onClick: () -> Unit) {
    // propagateMinConstraints hands the cell's fixed size to the card as its minimum, so the card
    // fills the cell.
    Box(Modifier.fillMaxSize().testTag("tv_guide:row:" + channel.id), propagateMinConstraints = true) {
        ChannelCardKt.ChannelCard(channel, onClick, Modifier, currentComposer, 0)
    }
}

/**
 * The row in view until the rows are laid out ([index], the row the day opens on), and paging:
 * LazyLoadEffect calls [onLoadMore] once the last row in view (which the layout's measure keeps in
 * [layoutState]) is within five rows of [count]. The form that the first commit's restart lambda
 * (TvGuideLayoutWrapper) calls.
 */
@Composable
fun layoutEffect(
    layoutState: TvGuideLayoutState,
    index: Int,
    onLoadMore: () -> Unit,
    count: Int,
) {
    // Keyed on layoutState, so the row is seeded once per state. A later index doesn't move it,
    // but a new state (another date or channel) takes the current one.
    DisposableEffect(layoutState) {
        layoutState.offsetX.intValue = index
        onDispose { }
    }
    // Holds the latest onLoadMore, rewritten on every recomposition, so the long-running effect
    // calls the current callback without restarting.
    val pageState = remember { mutableStateOf(onLoadMore) }
    pageState.value = onLoadMore
    // Restarts when count changes, so each new page of rows, or the switch to Int.MAX_VALUE once
    // all are loaded, begins a fresh LazyLoadEffect.
    LaunchedEffect(layoutState, count) {
        with(LazyLoadEffect(layoutState, count, pageState)) { invoke() }
    }
}
