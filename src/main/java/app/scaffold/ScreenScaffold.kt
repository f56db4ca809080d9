/*
 * Wraps the components frame with a top bar made of a back button and an optional title. A null
 * modifier falls back to the plain Modifier, so Java callers can pass null.
 */
package app.scaffold

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.ScreenScaffold as Frame

/** A screen's frame whose top bar has the back arrow (BackNavigationScreen). */
object ScreenScaffold {
  /** The frame, [title] beside the back arrow (none when null); the arrow calls [onNavigateUp]. */
  @JvmStatic
  @Composable
  fun Content(modifier: Modifier?, title: String?, onNavigateUp: () -> Unit) {
    // The frame's body slot is given an empty lambda, so only its top bar is drawn.
    Frame(modifier ?: Modifier, topBar = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onNavigateUp) { Icon(Icons.Filled.ArrowBack, null) }
        // A null title leaves the back arrow alone in the bar.
        if (title != null) Text(title)
      }
    }) {}
  }
}
