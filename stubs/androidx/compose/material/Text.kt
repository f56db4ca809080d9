// Stand-in for Compose Material (M2) androidx.compose.material.Text (not served here): text,
// modifier and style, handed on to material3's Text; ProvideTextStyle sets material3's LocalTextStyle.
@file:JvmName("TextKt")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Modifier and style are required here; M2 gives them defaults.
 */
@Composable
fun Text(text: String, modifier: Modifier, style: TextStyle) {
  androidx.compose.material3.Text(text = text, modifier = modifier, style = style)
}

@Composable
fun ProvideTextStyle(value: TextStyle, content: @Composable () -> Unit) {
  androidx.compose.material3.ProvideTextStyle(value, content)
}
