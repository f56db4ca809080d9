/*
 * Holds the drag state of a reorderable lazy grid. A drag records the item's index and its start
 * offset, and the pointer's travel accumulates in dragOffset. draggedItemOffset turns these into
 * the item's shift from where the grid now lays it out, which getOffset hands on packed. endDrag
 * must run while draggedIndex is still set: it reads that shift before resetting the fields, then
 * animates the released item back to zero on the scope. Scroll requests go out through
 * scrollChannel.
 */
package app.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The state of dragging one item of a lazy grid to another place (the channel sort): which item is
 * dragged, where its drag started and how far it went, the item let go (animated back to its
 * place), the move to report and the scroll asked for when the item leaves the viewport.
 */
open class AnimationHolder(
  @JvmField val listState: LazyGridState,
  @JvmField val scope: CoroutineScope,
  @JvmField val onMove: (Int, Int) -> Unit,
  @JvmField val onDragStarted: () -> Unit,
) {
  /** The index of the item being dragged, or null. */
  @JvmField val draggedIndex: MutableState<Int?> = mutableStateOf(null)

  /** The index of the item let go while it animates back to its place, or null. */
  @JvmField val releasedIndex: MutableState<Int?> = mutableStateOf(null)

  /** The dragged item's offset in the grid when the drag started. */
  @JvmField val dragOrigin: MutableState<Offset> = mutableStateOf(Offset.Zero)

  /** The distance dragged since the drag started. */
  @JvmField val dragOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)

  /** The let-go item's offset from its place, animated to zero. */
  @JvmField val offsetAnimatable: Animatable<Offset, AnimationVector2D> = Animatable(Offset.Zero, Offset.VectorConverter)

  /** Scroll amounts asked for while the dragged item is beyond the viewport. */
  @JvmField val scrollChannel: Channel<Float> = Channel()

  /** The dragged item as the grid lays it out now, or null. */
  fun draggedItem(): LazyGridItemInfo? = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggedIndex.value }

  /**
   * Start position plus travel, minus the item's current layout offset. For example, origin (0,
   * 300) dragged by (0, 150), with the item now laid out at (0, 400), gives (0, 50). The result is
   * zero while the item is off screen or nothing is dragged.
   */
  private fun draggedItemOffset(): Offset =
    draggedItem()?.let { dragOrigin.value + dragOffset.value - it.offset.toOffset() } ?: Offset.Zero

  /** The dragged item's offset from its place in the grid (a packed Offset). */
  fun getOffset(): Long = compose.bridge.packedOffset(draggedItemOffset())

  /** Asks for a scroll of [amount] pixels. */
  fun scrollBy(amount: Float) {
    // The channel is a rendezvous one, so trySend hands the amount over only when a receiver is
    // already waiting; otherwise the amount is dropped and the call does not block.
    scrollChannel.trySend(amount)
  }

  /** Lets the dragged item go: it animates from where it was dropped back to its place. */
  fun endDrag() {
    // The start shift has to be read before the fields are reset below, since draggedItemOffset
    // depends on draggedIndex, dragOrigin and dragOffset.
    val index = draggedIndex.value
    if (index != null) {
      releasedIndex.value = index
      val start = draggedItemOffset()
      scope.launch {
        // snapTo puts the released item where it was dropped. A new snap or animation cancels one
        // still running, so an earlier release's coroutine stops before it clears releasedIndex.
        offsetAnimatable.snapTo(start)
        offsetAnimatable.animateTo(Offset.Zero, spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = Offset.VisibilityThreshold))
        // Cleared only once the spring has settled at zero.
        releasedIndex.value = null
      }
    }
    // These resets run whether or not something was dragged, so a second call only clears the
    // fields again.
    dragOffset.value = Offset.Zero
    draggedIndex.value = null
    dragOrigin.value = Offset.Zero
  }

  companion object {
    /** The bottom-right corner of [item] (a packed IntOffset: x high, y low). */
    @JvmStatic
    fun itemEnd(item: LazyGridItemInfo): Long {
      val x = item.offset.x + item.size.width
      val y = item.offset.y + item.size.height
      // x goes in the high 32 bits and y in the low 32; masking y keeps a negative value from
      // filling the high bits. For example, offset (100, 200) with size (50, 40) packs x 150 and y
      // 240.
      return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
  }
}
