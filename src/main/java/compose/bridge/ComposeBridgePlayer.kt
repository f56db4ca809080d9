@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Player (app/player, app/player/screen): Java-callable names for what that code calls.

/** Modifier.sizeIn(maxWidth = maxWidth) in dp, the other bounds at their defaults. */
fun widthInMax(modifier: Modifier, maxWidth: Float): Modifier = modifier.sizeIn(maxWidth = maxWidth.dp)

/** M2 Text(text, modifier, textAlign = Center) with every other parameter at its default. */
@Composable
fun centeredText(text: String, modifier: Modifier) {
  androidx.compose.material3.Text(text, modifier, textAlign = TextAlign.Center)
}
