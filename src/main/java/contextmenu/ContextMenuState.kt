/*
 * Keeps the menu's status in Compose state, so any composable that reads status recomposes when
 * the menu opens or closes.
 */
package contextmenu

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset

/** Where the context menu stands: closed, or pressed down (right click) at a position. */
class ContextMenuState {
    val status = mutableStateOf<Status>(Status.Closed)

    sealed class Status {
        object Closed : Status()
        data class Down(val position: Offset) : Status()
    }
}
