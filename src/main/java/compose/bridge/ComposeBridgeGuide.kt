/*
 * Wraps Compose and Coil calls for Java, with each value in a form Java can pass. A color goes in
 * and out as the Long bits of a Color: Color(ULong) on the way in and value.toLong() on the way
 * out. Dp travels as Float and Constraints as their packed Long, and a Velocity is two float bit
 * patterns in one Long. fixedConstraints passes its Constraints through constraintsValue, so its
 * result can go straight into measure. calculateVelocity puts x's bits in the high 32 and y's in
 * the low 32. It masks y so that a negative float's sign-extended bits do not overwrite x.
 */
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
    // This call passes contentDescription and error, which the enclosing function lacks, so it
    // resolves to Coil's AsyncImage and not to itself. The null description leaves the image
    // without an accessibility label.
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

/** Material 3's indeterminate circular progress indicator with its defaults. */
@Composable
fun CircularProgressIndicator() = androidx.compose.material3.CircularProgressIndicator()

/** The lazy layout's item at [index] measured under packed [constraints]. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun measure(scope: androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope, index: Int, constraints: Long): List<androidx.compose.ui.layout.Placeable> =
  scope.measure(index, androidx.compose.ui.unit.Constraints(constraints))

/** Packed constraints that fix the size at [width] by [height] pixels. */
fun fixedConstraints(width: Int, height: Int): Long = constraintsValue(androidx.compose.ui.unit.Constraints.fixed(width, height))

/** The tracker's velocity, each axis at most [maxX] and [maxY], as a packed Velocity. */
fun calculateVelocity(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, maxX: Float, maxY: Float): Long =
  tracker.calculateVelocity(androidx.compose.ui.unit.Velocity(maxX, maxY)).let { (it.x.toBits().toLong() shl 32) or (it.y.toBits().toLong() and 0xFFFFFFFFL) }
