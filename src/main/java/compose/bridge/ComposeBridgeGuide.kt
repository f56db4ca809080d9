@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** Coil's AsyncImage with a placeholder shown while it loads (and on failure). */
@Composable
fun AsyncImage(model: Any?, modifier: Modifier, placeholder: Painter) {
    AsyncImage(model = model, contentDescription = null, modifier = modifier, placeholder = placeholder, error = placeholder)
}

/** The color [color] drawn over [background] (ColorKt.compositeOver). */
fun compositeOver(color: Long, background: Long): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()

/** DrawScope.drawRect in a color from the left edge, [width] wide and the whole height. */
fun drawRectWidth(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, width: Float) =
    scope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), size = androidx.compose.ui.geometry.Size(width, scope.size.height))

/** [dp] in pixels at the density (Density.toPx). */
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** The width of the drawing area (DrawScope.size.width). */
fun width(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.width
