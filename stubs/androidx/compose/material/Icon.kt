// Stand-in for Compose Material (M2) androidx.compose.material.Icon (not served here): the Painter
// and ImageVector overloads, handed on to material3's Icon.
@file:JvmName("IconKt")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) {
  androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)
}

/**
 * Tint defaults to material3's content colour; M2's uses its own, times LocalContentAlpha.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = androidx.compose.material3.LocalContentColor.current) {
  androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)
}
