/*
 * Wraps the selected content in a Box and hands it the saved state and the three navigation
 * callbacks unchanged; a null modifier falls back to the plain Modifier.
 */
package host

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import navigation.SelectedNavContent

/** A destination's body (NavHostContent): the selected content, drawn in [modifier]. */
object AppNavHost {
  @JvmStatic
  @Composable
  fun content(
    savedStateHandle: SavedStateHandle,
    onBack: () -> Unit,
    navigateUp: () -> Unit,
    close: () -> Unit,
    selected: SelectedNavContent,
    modifier: Modifier?,
    state: Any?,
  ) {
    Box(modifier ?: Modifier) { selected.content(savedStateHandle, onBack, navigateUp, close) }
  }
}
