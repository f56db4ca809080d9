// Stand-in for Compose Material icons' Icons.Filled.KeyboardArrowRight (material-icons-core, not
// served here): the 24x24 chevron pointing right.
@file:JvmName("KeyboardArrowRightKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var keyboardArrowRight: ImageVector? = null

val Icons.Filled.KeyboardArrowRight: ImageVector
  get() = keyboardArrowRight ?: ImageVector.Builder(
    name = "Filled.KeyboardArrowRight", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f,
  ).path(fill = SolidColor(Color.Black)) {
    moveTo(8.59f, 16.59f)
    lineTo(13.17f, 12f)
    lineTo(8.59f, 7.41f)
    lineTo(10f, 6f)
    lineToRelative(6f, 6f)
    lineToRelative(-6f, 6f)
    close()
  }.build().also { keyboardArrowRight = it }
