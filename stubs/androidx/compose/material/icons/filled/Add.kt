// Stand-in for Compose Material icons' Icons.Filled.Add (material-icons-core, not served here):
// a plain plus sign, two crossed bars, on a 24x24 viewport.
@file:JvmName("AddKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var add: ImageVector? = null

val Icons.Filled.Add: ImageVector
  get() = add ?: ImageVector.Builder(
    name = "Filled.Add", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f,
  ).path(fill = SolidColor(Color.Black)) {
    moveTo(19f, 13f)
    horizontalLineToRelative(-6f)
    verticalLineToRelative(6f)
    horizontalLineToRelative(-2f)
    verticalLineToRelative(-6f)
    horizontalLineTo(5f)
    verticalLineToRelative(-2f)
    horizontalLineToRelative(6f)
    verticalLineTo(5f)
    horizontalLineToRelative(2f)
    verticalLineToRelative(6f)
    horizontalLineToRelative(6f)
    close()
  }.build().also { add = it }
