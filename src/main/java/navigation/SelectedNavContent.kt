package navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

/**
 * The content that NavHostContent's destination shows (host.AppNavHost.content draws it): given the
 * entry's saved state, the outer back, up, and back with the context.
 */
class SelectedNavContent(
  val content: @Composable (savedStateHandle: SavedStateHandle, onBack: () -> Unit, navigateUp: () -> Unit, close: () -> Unit) -> Unit,
)
