/*
 * Has the shape of a suspending CoroutineScope block, so it can be handed to a launch: when
 * invoked, it starts task in that scope's coroutine, which scrolls the grid and then reports the
 * move to the holder.
 */
package ui.animation

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import app.ui.animation.AnimationHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A move in which the grid's first visible item takes part: the grid is first scrolled to
 * [scrollToIndex] at the current scroll offset, which keeps the grid from following the first item
 * to its new place, then the move is reported.
 */
class FirstItemMoveTask(
  private val labels: AnimationHolder,
  private val scrollToIndex: Int,
  private val draggedItem: LazyGridItemInfo,
  private val target: LazyGridItemInfo,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
  /**
   * Scroll first, then onMove: scrollToItem suspends until the jump is applied, so the move is
   * reported only after the grid is held at scrollToIndex.
   */
  private val task: suspend CoroutineScope.() -> Unit = {
    val state = labels.listState
    state.scrollToItem(scrollToIndex, state.firstVisibleItemScrollOffset)
    labels.onMove(draggedItem.index, target.index)
  }

  /**
   * Returns COROUTINE_SUSPENDED while the scroll waits, or the result at once if the block ends
   * without suspending.
   */
  override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    task.startCoroutineUninterceptedOrReturn(scope, continuation)
}
