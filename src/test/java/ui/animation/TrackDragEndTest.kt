/*
 * Lays out a one-column LazyVerticalGrid of three 40dp boxes in a ComponentActivity and idles the
 * main looper so layoutInfo holds measured items. It then builds a DragDropState over the grid's
 * state, with a move callback recording each from/to pair and a scroll channel.
 * TrackDragEnd(drag).invoke is fed a pointer change and a drag amount, as a drag gesture would.
 * The first drag moves item 1 onto item 2 and updates the dragged index. The second, from the
 * viewport's end, moves nothing and sends a positive scroll request on the channel.
 */
package ui.animation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.dp
import app.ui.DragDropState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The channel sort's drag over a laid-out grid of one column: the dragged item moves onto the item
 * under its centre, and past the last item it asks for a scroll instead.
 */
@RunWith(RobolectricTestRunner::class)
class TrackDragEndTest {
  /**
   * One pressed pointer at offset zero; the drag amounts under test come from the second argument
   * to invoke.
   */
  private fun change() = PointerInputChange(PointerId(0), 0L, Offset.Zero, true, 0L, Offset.Zero, true, false)

  @Test
  fun theDraggedItemMovesOntoTheItemUnderItsCentreOrScrollsPastTheEnd() {
    val state = LazyGridState()
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      LazyVerticalGrid(GridCells.Fixed(1), state = state) {
        items(3) { Box(Modifier.height(40.dp)) }
      }
    }
    // Idling the main looper runs composition and layout, so the grid's visible items are measured
    // before they are read.
    shadowOf(Looper.getMainLooper()).idle()
    val moves = mutableListOf<Pair<Int, Int>>()
    val drag = DragDropState(state, CoroutineScope(Dispatchers.Unconfined), { from, to -> moves += from to to }, {})
    // The item's height in pixels, from layout, so the offsets below hold at any screen density.
    val itemHeight = state.layoutInfo.visibleItemsInfo[0].size.height.toFloat()
    drag.draggedIndex.value = 1
    // Item 1 is dragged from its top edge at one item height.
    drag.dragOrigin.value = Offset(0f, itemHeight)

    // Half an item down puts the centre of item 1 on item 2.
    TrackDragEnd(drag).invoke(change(), Offset(0f, itemHeight * 0.6f))
    assertEquals(listOf(1 to 2), moves)
    // After the move, the dragged index follows the item to its new place.
    assertEquals(2, drag.draggedIndex.value)

    // Item 2 is the last: its centre beyond the grid's end leaves the order and asks for a scroll.
    val end = state.layoutInfo.viewportEndOffset
    // An origin at the viewport's end puts the dragged item's centre past the last item.
    drag.dragOrigin.value = Offset(0f, end.toFloat())
    var scroll: Float? = null
    runBlocking {
      // UNDISPATCHED starts the receiver at once, so it is waiting on the channel before invoke
      // sends; a channel closed with nothing sent gives null.
      launch(start = CoroutineStart.UNDISPATCHED) { scroll = drag.scrollChannel.receiveCatching().getOrNull() }
      TrackDragEnd(drag).invoke(change(), Offset(0f, 5f))
      // Closing the channel ends the receiver even when no scroll was sent, so runBlocking can
      // return.
      drag.scrollChannel.close()
    }
    // Still one move: the drag past the end did not reorder anything.
    assertEquals(1, moves.size)
    // A missing request counts as 0, which fails the check.
    assertTrue("a scroll down is asked for: $scroll", (scroll ?: 0f) > 0f)
  }
}
