/*
 * Two coroutine bodies that set and clear which catch-up event's button is held, through the view
 * model's pressedEventId; both finish at once without suspending.
 */
package app.ui.catchup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by ButtonStateHandler when an event's button goes down: marks the event as pressed. */
class PressDownAction(
    private val viewModel: CatchupViewModel,
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.pressedEventId.value = itemId
        return Unit
    }
}

/** Launched by ButtonStateHandler when an event's button is released: clears its pressed mark. */
class ReleaseAction(
    private val viewModel: CatchupViewModel,
    private val itemId: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Clears the mark only if this event is still the pressed one. For example, pressing 5,
        // then 7, then releasing 5 leaves 7 marked.
        viewModel.pressedEventId.compareAndSet(itemId, null)
        return Unit
    }
}
