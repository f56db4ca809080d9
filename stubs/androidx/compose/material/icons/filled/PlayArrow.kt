// Stand-in for Compose Material icons' Icons.Filled.PlayArrow (material-icons-core, not served
// here): a plain solid triangle pointing right, on a 24x24 viewport.
@file:JvmName("PlayArrowKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var playArrow: ImageVector? = null

val Icons.Filled.PlayArrow: ImageVector
  get() = playArrow ?: ImageVector.Builder(
    name = "Filled.PlayArrow", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f,
  ).path(fill = SolidColor(Color.Black)) {
    moveTo(8f, 5f)
    lineTo(19f, 12f)
    lineTo(8f, 19f)
    close()
  }.build().also { playArrow = it }
