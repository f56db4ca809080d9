/*
 * Draws the dialog inside the current layout rather than in a window of its own. A full-size
 * dimmed box catches taps and dismisses. A padded surface in its centre stacks the icon, title,
 * message and content.
 */
@file:JvmName("DialogKt")

package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The app's dialog (CountryDialogKt's): over a dim layer that dismisses it when tapped, a card with
 * the optional icon, the title, the optional message, then the content. It is drawn in place, over
 * the screen that shows it.
 */
@Composable
fun AppDialog(
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier,
  icon: Painter? = null,
  title: String,
  message: String? = null,
  content: @Composable () -> Unit,
) {
  // fillMaxSize fills only the parent's bounds, so the dim layer covers the screen only when the
  // dialog is placed where it can. A tap on the dim layer calls onDismiss.
  Box(
    Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)).clickable(onClick = onDismiss),
    contentAlignment = Alignment.Center,
  ) {
    // The caller's modifier applies to the card, not the dim layer, before the 24 dp inset that
    // keeps the card off the edges.
    Surface(modifier.padding(24.dp), shape = MaterialTheme.shapes.large) {
      // spacedBy puts 12 dp only between children that are emitted, so a missing icon or message
      // leaves no extra gap.
      Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A null content description marks the icon as decorative to accessibility services.
        icon?.let { Image(it, null) }
        Text(title, style = MaterialTheme.typography.titleLarge)
        message?.let { Text(it) }
        content()
      }
    }
  }
}
