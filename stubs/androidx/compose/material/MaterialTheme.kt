// Stand-in for Compose Material (M2) androidx.compose.material.MaterialTheme (not served here):
// the theme's colors and shapes, read from LocalColors and LocalShapes.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Only colors and shapes here; M2's MaterialTheme also offers typography.
 */
object MaterialTheme {
  val colors: Colors
    @Composable @ReadOnlyComposable get() = LocalColors.current

  val shapes: Shapes
    @Composable @ReadOnlyComposable get() = LocalShapes.current
}
