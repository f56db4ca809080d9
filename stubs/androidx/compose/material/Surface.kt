// Stand-in for Compose Material (M2) androidx.compose.material.Surface, Shapes and LocalShapes (not
// served here): the M2 signatures, handed on to material3's Surface; M2's default shapes.
@file:JvmName("SurfaceKt")

package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Surface(
  modifier: Modifier = Modifier,
  shape: Shape = RectangleShape,
  color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
  contentColor: Color = androidx.compose.material3.contentColorFor(color),
  border: BorderStroke? = null,
  elevation: Dp = 0.dp,
  content: @Composable () -> Unit,
) {
  // Elevation becomes only a shadow, without M2's dark-theme overlay; default colours come from
  // material3's scheme.
  androidx.compose.material3.Surface(modifier, shape, color, contentColor, shadowElevation = elevation, border = border, content = content)
}
