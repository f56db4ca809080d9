// Stand-in for Compose Material icons' Icons.Filled.Search (material-icons-core, not served
// here): a plain magnifier, a ring with a handle, on a 24x24 viewport.
@file:JvmName("SearchKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var search: ImageVector? = null

val Icons.Filled.Search: ImageVector
  get() = search ?: ImageVector.Builder(
    name = "Filled.Search", defaultWidth = 24.dp, defaultHeight = 24.dp,
    viewportWidth = 24f, viewportHeight = 24f,
  ).path(fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd) {
    // A simplified ring and handle, filled even-odd, close to but not exactly M2's path.
    moveTo(3f, 9.5f)
    arcToRelative(6.5f, 6.5f, 0f, true, true, 13f, 0f)
    arcToRelative(6.5f, 6.5f, 0f, true, true, -13f, 0f)
    close()
    moveTo(5f, 9.5f)
    arcToRelative(4.5f, 4.5f, 0f, true, true, 9f, 0f)
    arcToRelative(4.5f, 4.5f, 0f, true, true, -9f, 0f)
    close()
    moveTo(14.5f, 13.1f)
    lineTo(21f, 19.6f)
    lineTo(19.6f, 21f)
    lineTo(13.1f, 14.5f)
    close()
  }.build().also { search = it }
