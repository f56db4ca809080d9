// Stand-in for Compose Material (M2) androidx.compose.material.Shapes and LocalShapes (not served
// here): M2's default small, medium and large shapes.
@file:JvmName("ShapesKt")

package androidx.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * Lacks M2's copy(); the default corners match M2's.
 */
class Shapes(
  val small: CornerBasedShape = RoundedCornerShape(4.dp),
  val medium: CornerBasedShape = RoundedCornerShape(4.dp),
  val large: CornerBasedShape = RoundedCornerShape(0.dp),
)

val LocalShapes = staticCompositionLocalOf { Shapes() }
