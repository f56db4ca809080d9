/*
 * Wraps the Compose layout, text, icon and button calls of the player screens as plain top-level
 * functions that Java can call. It turns Java-friendly arguments into Compose types: a Float
 * becomes dp, a Long becomes a color, and a nullable modifier becomes a Modifier. Every file that
 * shares this JvmName is marked multifile, so together they form one facade class, and Java calls
 * each function as a static member of ComposeBridge.
 */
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

/** M2 Icon(imageVector, contentDescription, modifier, tint) with a null modifier as Modifier. */
@Composable
fun tintedVectorIcon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
  // The tint arrives as the color's packed bits in a Long. Because toULong keeps those bits, a
  // value taken from Color.value comes back as the same color.
  androidx.compose.material.Icon(imageVector, contentDescription, modifier ?: Modifier, androidx.compose.ui.graphics.Color(tint.toULong()))
}

/** M2 TextButton(onClick, modifier, shape, contentPadding) holding a content without a row scope. */
@Composable
fun shapedTextButton(
  onClick: () -> Unit,
  modifier: Modifier,
  shape: androidx.compose.ui.graphics.Shape,
  contentPadding: androidx.compose.foundation.layout.PaddingValues,
  content: @Composable () -> Unit,
) {
  // Wrapping content in this lambda lets a composable with no receiver fill the RowScope slot that
  // the button expects.
  androidx.compose.material.TextButton(onClick, modifier, shape = shape, contentPadding = contentPadding) { content() }
}
