// Stand-in for Compose Material (M2) androidx.compose.material.IconButton (not served here): the M2
// signature, handed on to material3's IconButton.
@file:JvmName("IconButtonKt")

package androidx.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IconButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource? = null,
  content: @Composable () -> Unit,
) {
  androidx.compose.material3.IconButton(onClick, modifier, enabled, interactionSource = interactionSource, content = content)
}
