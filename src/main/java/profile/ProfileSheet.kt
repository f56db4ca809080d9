/*
 * Passes no view model, so the profiles screen takes its own from Koin; everything else goes
 * through unchanged.
 */
package profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The profiles in a bottom sheet (NavContentLambda kind 0): the profiles screen's content. */
object ProfileSheet {
  @JvmStatic
  @Composable
  fun show(onBack: () -> Unit, navigate: (String) -> Unit, modifier: Modifier?) {
    ProfileScreen.show(onBack, navigate, modifier, null)
  }
}
