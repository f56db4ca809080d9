// Stand-in for Compose Material (M2) androidx.compose.material.TextButton (not served here): click
// action, modifier, shape, content padding and row content, handed on to material3's TextButton.
@file:JvmName("ButtonKt")

package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun TextButton(
  onClick: () -> Unit,
  modifier: Modifier,
  shape: Shape,
  contentPadding: PaddingValues,
  content: @Composable RowScope.() -> Unit,
) {
  androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, shape = shape, contentPadding = contentPadding, content = content)
}
