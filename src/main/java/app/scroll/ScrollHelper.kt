package app.scroll

import androidx.compose.runtime.Composable
import app.state.Holder

/** The composable that RowActions kind 1 restarts. */
object ScrollHelper {
  /**
   * Takes the row's [holder] and its [action]; no file says what it draws or when the action runs,
   * so it draws nothing.
   */
  @JvmStatic
  @Composable
  fun Content(holder: Holder, action: () -> Unit) {
  }
}
