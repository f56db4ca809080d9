/*
 * Runs one right-click gesture: waits for a settled secondary-button press, consumes it, and
 * passes its position to the updater. It then consumes the release unless the gesture was
 * cancelled.
 */
package contextmenu

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import contextmenu.ContextMenuUtils.Companion.awaitSettledPointer

internal class RightClickDownContinuation(
    private val onDown: RightClickStateUpdater
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val settledPointer = awaitSettledPointer()
        settledPointer.consume()
        onDown(settledPointer.position)
        waitForUpOrCancellation(PointerEventPass.Main)?.consume()
    }
}
