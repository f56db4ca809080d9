/*
 * On every gesture, waits for a secondary-button press and stores its position in the menu state
 * as a Down status, using RightClickStateUpdater as the callback.
 */
package contextmenu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ContextMenuGestureInvoker(
    private val state: ContextMenuState
) {
    suspend fun PointerInputScope.invoke() {
        // One updater is created per pointer-input session and reused for each gesture.
        val stateUpdater = RightClickStateUpdater(state)
        awaitEachGesture {
            with(RightClickDownContinuation(stateUpdater)) { invoke() }
        }
    }
}

internal class RightClickStateUpdater(
    private val state: ContextMenuState
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        state.status.value = ContextMenuState.Status.Down(position)
    }
}
