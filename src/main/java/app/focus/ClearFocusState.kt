/*
 * Holds one Compose state flag, false at first, whose change recomposes every composable that read
 * it.
 */
package app.focus

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Whether a screen's focus has been cleared (SearchActionRunner's kind 2 sets it after clearing focus). */
class ClearFocusState {
  @JvmField val cleared: MutableState<Boolean> = mutableStateOf(false)
}
