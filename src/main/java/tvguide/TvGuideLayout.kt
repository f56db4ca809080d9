/*
 * Lays out a TV guide as a lazy grid that scrolls on both axes. render builds the intervals from
 * the content lambda, wraps them in a TvGuideItemProvider and hands that provider and a measure
 * policy to LazyLayout. The provider's computeViewport turns the two scroll offsets and the
 * viewport size into the cells to compose and their rectangles, placing each one from its
 * ItemSpan. Drags snap both offsets of the shared TvGuideLayoutState, a fling launches
 * ViewportScrollTask to decay them, and TvGuideMeasureInfo turns a programme into the offset that
 * brings it to the grid's top left.
 */
package tvguide

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.tvguide.TvGuideScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The guide's lazy layout: the first commit's builder (TvGuideBuilderImpl: the top corner, the
 * timeline, the channel column and each channel's programmes as intervals) and measure step
 * (TvGuideItemsLayoutLambda), with the item provider that places the cells of the viewport, the
 * layout's scope for the opening offset, and the drag and fling that move the two axes.
 */

/** The guide's grid: the cells of [content] in view at the state's offsets, dragged both ways. */
object TvGuideLayout {
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun render(
        modifier: Modifier,
        contentPadding: PaddingValues,
        dimensions: TvGuideLayoutDimensions,
        coroutineScope: CoroutineScope,
        state: TvGuideLayoutState,
        content: (TvGuideBuilder) -> Unit,
    ) {
        val density = LocalDensity.current
        val latestContent = rememberUpdatedState(content)
        // Each content change builds the intervals again, and with them a new item provider.
        val builder = remember { derivedStateOf { TvGuideBuilderImpl(latestContent.value) } }
        @Suppress("UNCHECKED_CAST")
        val provider = remember(density, dimensions) { derivedStateOf(LayoutStateProvider(density, dimensions, builder) as () -> TvGuideItemProvider) }
        // A reference to the derived state's value, handed to LazyLayout as its item provider
        // function, so each call reads the provider built from the latest intervals.
        val itemProvider = remember(provider) { StateValueReference(provider, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) }
        // Remembered on every input it reads, so a change of padding, dimensions, state or scope
        // gives a new measure policy.
        val measurePolicy = remember(itemProvider, density, dimensions, contentPadding, state, coroutineScope) {
            TvGuideItemsLayoutLambda(itemProvider, density, dimensions, contentPadding, state, coroutineScope)
        }
        // Reading the derived provider here makes render recompose when the channel count can
        // change, which keeps the collection info current.
        val rows = provider.value.channelCount()
        // The same pitch as TvGuideItemProvider.rowPitch: 64dp rows with 8dp spacing at density 2
        // give 144px.
        val rowPx = with(density) { (dimensions.channelHeight + dimensions.verticalChannelsSpacing).dp.toPx() }
        // Keyed on state and scope, so a new state restarts the detector with a fresh velocity
        // tracker.
        val gestures = Modifier.pointerInput(state, coroutineScope) {
            val tracker = VelocityTracker()
            val flingStart = ViewportScrollLauncher(state, tracker, coroutineScope)
            // Drags and flings move nothing while translateXAnim is null; the horizontal animation
            // alone gates both axes. The tracker is reset at each drag start, so a fling's
            // velocity comes from that drag only.
            detectDragGestures(
                onDragStart = { tracker.resetTracking() },
                onDragEnd = { if (state.translateXAnim != null) flingStart.invoke() },
                onDrag = { change, drag ->
                    tracker.addPosition(change.uptimeMillis, change.position)
                    if (state.translateXAnim != null) coroutineScope.launch {
                        // Subtracting the drag moves the content with the finger. Dragging 30px
                        // right lowers translateX by 30, which shifts every cell 30px right and
                        // brings earlier hours into view. Each drag event launches its own snap.
                        state.translateX.snapTo(state.translateX.value - drag.x)
                        state.translateY.snapTo(state.translateY.value - drag.y)
                    }
                },
            )
        }
        // As accessibility services read a list: its rows, both axes' scroll, and a scroll to a row.
        val semantics = Modifier.semantics {
            // One column, with one row per channel; programmes are not counted.
            collectionInfo = CollectionInfo(rows, 1)
            // Each axis reports 0 while its animation is missing.
            horizontalScrollAxisRange = ScrollAxisRange({ state.translateXAnim?.value ?: 0f }, { state.translateXAnim?.upperBound ?: 0f })
            verticalScrollAxisRange = ScrollAxisRange({ state.translateYAnim?.value ?: 0f }, { state.translateYAnim?.upperBound ?: 0f })
            scrollToIndex { index ->
                coroutineScope.launch { state.translateYAnim?.snapTo(index * rowPx) }
                true
            }
        }
        // Semantics come first and clipping before the gestures, so cells scrolled partly past an
        // edge are cut at the grid's bounds. No prefetch state is given.
        @Suppress("UNCHECKED_CAST")
        LazyLayout(
            itemProvider as () -> LazyLayoutItemProvider,
            modifier.then(semantics).clipToBounds().then(gestures),
            null,
            measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
        )
    }
}

/**
 * The guide's cells from its builder's intervals: their content, keys and types, and where each
 * lies at a scroll offset (channel rows under the timeline, programmes and hours right of the
 * channel column, the corner over both).
 */
@OptIn(ExperimentalFoundationApi::class)
class TvGuideItemProvider(
    private val density: Density,
    private val dimensions: TvGuideLayoutDimensions,
    @JvmField val builder: TvGuideBuilderImpl,
) : LazyLayoutItemProvider {

    /**
     * Count, keys and content types come straight from the builder, so they change only when the
     * intervals are rebuilt.
     */
    override val itemCount: Int get() = builder.itemCount

    override fun getKey(index: Int): Any = builder.getKey(index)

    override fun getContentType(index: Int): Any? = builder.getContentType(index)

    /** The cell, recomposed on its own through the first commit's restart lambda (SwitchLambda, kind 0). */
    @Composable
    @NonRestartableComposable
    override fun Item(index: Int, key: Any) {
        // Opens a restart group around the cell, so that a state read inside it invalidates only
        // this cell.
        val composer = currentComposer.startRestartGroup(-1658963427)
        renderItem(index, key)
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(SwitchLambda(this, index, key, 0) as (Composer, Int) -> Unit)
    }

    /** The cell at [index]: its interval's content for its place in the interval. */
    @Composable
    fun renderItem(index: Int, @Suppress("UNUSED_PARAMETER") key: Any) {
        // withInterval finds the interval holding the global index; its content factory is called
        // with the index that withInterval yields, not the global one.
        val (local, content) = builder.withInterval(index) { local, interval -> local to interval.itemContentFactory }
        // Passes 0 as the changed flags, so the cell content compares its arguments itself.
        content.invoke(local, currentComposer, 0)
    }

    /** How many channel rows the guide has. */
    fun channelCount(): Int = builder.channelsInterval?.let { it.last - it.first + 1 } ?: 0

    /** Where [index] lies on the day's time axis (a programme or an hour). */
    fun spanOf(index: Int): ItemSpan = builder.withInterval(index) { local, interval -> interval.contentType.invoke(local) as ItemSpan }

    /**
     * Converts a dimension held as a float of dp into pixels at the layout's density.
     */
    private fun px(dp: Float) = with(density) { dp.dp.toPx() }

    /** The pitch of the channel rows in pixels: a row and its spacing. */
    fun rowPitch(): Float = px(dimensions.channelHeight + dimensions.verticalChannelsSpacing)

    /** The pixels of an hour on the time axis. */
    fun hourWidth(): Float = px(dimensions.timelineHourWidth)

    /**
     * The cells in a viewport of [size] (a packed Size) scrolled by [x] and [y], each at its
     * rectangle in the viewport, programmes first and the corner last (each drawn over the
     * earlier), with the first and last channel rows in view.
     */
    fun computeViewport(x: Float, y: Float, size: Long): TvGuideItemsViewport {
        // The size packs the width in the upper 32 bits and the height in the lower, each as float
        // bits, the way Compose packs a Size.
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        val hour = hourWidth()
        val timelineHeight = px(dimensions.timelineHeight)
        val channelWidth = px(dimensions.channelWidth)
        val channelHeight = px(dimensions.channelHeight)
        val eventSpacing = px(dimensions.horizontalEventSpacing)
        val pitch = rowPitch()
        val count = channelCount()
        // The first row is the one under the viewport's top edge, clamped into the rows. With y
        // 250 and a 100px pitch it is row 2, which starts 50px above the timeline's bottom edge
        // and is partly hidden behind it.
        val first = (y / pitch).toInt().coerceIn(0, maxOf(count - 1, 0))
        // The last row is the one holding the viewport's bottom edge, measured below the timeline.
        // With a 40px timeline, a 500px height, y 250 and a 100px pitch, ceil(710 / 100) - 1 gives
        // 7, whose top lies at 490. It never goes below first, even for an empty guide.
        val last = minOf(count - 1, kotlin.math.ceil((y + height - timelineHeight) / pitch).toInt() - 1).coerceAtLeast(first)
        val cells = LinkedHashMap<Int, Rect>()
        // A cell from..to hours along the axis, clipped to the day; none when nothing of it is in view.
        fun onAxis(index: Int, top: Float, cellHeight: Float, spacing: Float) {
            val span = spanOf(index)
            // The span is clipped to the 24 hours of the day, so a programme from 23 to 25 is cut
            // to 23 to 24.
            val from = span.from.coerceIn(0f, 24f)
            val to = span.to.coerceIn(0f, 24f)
            // With an 80px channel column, 200px per hour and x at 4000, a programme from 20.5 to
            // 21 with 4px spacing runs from 180 to 276. The spacing trims only the right edge,
            // which leaves a gap before the next programme.
            val left = channelWidth + from * hour - x
            val right = channelWidth + to * hour - x - spacing
            // A cell is kept when it has width, ends right of the channel column and starts before
            // the viewport's right edge. A cell that starts under the column is kept too, and the
            // channel cells placed later cover that part.
            if (right > left && right > channelWidth && left < width) cells[index] = Rect(left, top, right, top + cellHeight)
        }
        if (count > 0) for (row in first..last) {
            // A row with no range in the builder is skipped; each range holds the global indices
            // of that channel's programmes.
            val range = builder.itemsList.getOrNull(row) as IntRange? ?: continue
            val top = timelineHeight + row * pitch - y
            for (index in range) onAxis(index, top, channelHeight, eventSpacing)
        }
        // Timeline hours sit at the top, move only with x and get no spacing. All of them are
        // tested, whatever the visible rows.
        builder.timelineInterval?.let { range -> for (index in range) onAxis(index, 0f, timelineHeight, 0f) }
        builder.channelsInterval?.let { range ->
            if (count > 0) for (row in first..last) {
                val top = timelineHeight + row * pitch - y
                // Channel cells stay at the left edge and move only with y; a row's cell is the
                // channels interval's first index plus the row.
                cells[range.first + row] = Rect(0f, top, channelWidth, top + channelHeight)
            }
        }
        // The corner never moves and covers the place where the timeline and the channel column
        // meet.
        builder.topCornerIndex?.let { cells[it] = Rect(0f, 0f, channelWidth, timelineHeight) }
        return TvGuideItemsViewport(first, last, cells)
    }
}

/**
 * The measured guide, as its opening offset reads it: a programme's offset puts its start right of
 * the channel column and its row right under the timeline.
 */
class TvGuideMeasureInfo(
    @Suppress("UNUSED_PARAMETER") density: Density,
    @Suppress("UNUSED_PARAMETER") dimensions: TvGuideLayoutDimensions,
    private val content: TvGuideItemProvider,
    @Suppress("UNUSED_PARAMETER") size: Long,
) : TvGuideScope {
    /**
     * Packs the offset as Compose packs an Offset, x in the upper 32 bits and y in the lower.
     * Channel 3's programme starting at 20.5, with 200px hours and a 100px pitch, gives x 4100 and
     * y 300. At those offsets computeViewport places it at the channel column's right edge and the
     * timeline's bottom.
     */
    override fun offsetOf(channelIndex: Int, itemIndex: Int): Long {
        // A channel index outside the rows throws from the list lookup, and a row with no range
        // fails the cast.
        val range = content.builder.itemsList[channelIndex] as IntRange
        // A programme that starts before the day is clamped to hour 0.
        val x = content.spanOf(range.first + itemIndex).from.coerceAtLeast(0f) * content.hourWidth()
        val y = channelIndex * content.rowPitch()
        // The mask keeps the sign extension of a negative y from overwriting x's bits.
        return (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xFFFFFFFFL)
    }
}

/**
 * A fling after a drag: both axes decay from the finger's [velocity] (a packed Velocity; the
 * scroll moves against the finger), within their bounds.
 */
class ViewportScrollTask(
    private val state: TvGuideLayoutState,
    private val velocity: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Each axis decays in its own child of scope, so both run at once, and the block returns as
     * soon as they are launched.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            launch { state.translateX.animateDecay(-Float.fromBits((velocity ushr 32).toInt()), exponentialDecay()) }
            launch { state.translateY.animateDecay(-Float.fromBits(velocity.toInt()), exponentialDecay()) }
        }
        // Starts the block on the calling thread with scope as its receiver; it returns
        // COROUTINE_SUSPENDED only if the block suspends.
        return block.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}

/** A programme row's keys: the key of each of [items] (the programme's id, through [key]). */
class ItemKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val key: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    /**
     * items[index] throws for an index outside the row.
     */
    override fun invoke(index: Int): Any = key(items[index])
}

/** A programme row's spans: where each of [items] lies on the day's axis ([span]). */
class ItemTypeLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val span: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    /**
     * Calls span on the item at that index on every call, with no caching.
     */
    override fun invoke(index: Int): Any? = span(items[index])
}

/** A programme row's cells: [content] for each of [items]. */
class ItemContentLambda(private val content: ComposableLambda, private val items: List<*>) : Function3<Int, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The item itself is the content's only argument, and 0 is passed as the changed flags, so
        // the content compares the item itself.
        content.invoke(items[index], composer, 0)
    }
}
