@file:JvmName("ComposeBridge")

package compose.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/*
 * Plain Java-callable names for the Compose functions the Java code calls whose JVM names are
 * mangled (Dp, Color and other inline value classes). Dp values travel as Float, colors as the
 * Color's Long value.
 */

/** Modifier.padding(start, top, end, bottom) in dp. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
  modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

/** Modifier.height(height) in dp. */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.defaultMinSize(minWidth, minHeight) in dp. */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
  modifier.defaultMinSize(minWidth = minWidth.dp, minHeight = minHeight.dp)

/** Color.copy(alpha = alpha), on the Color's Long value. */
fun copyColor(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** The boxed Color of a Long value, for lists of colors. */
fun boxColor(color: Long): Any = Color(color.toULong())

/** Brush.verticalGradient over the whole height. */
fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { it as Color })

/** Modifier.background(brush) with the default shape. */
fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

/** HorizontalPager with its defaults except state and page content. */
@Composable
fun HorizontalPager(state: PagerState, pageContent: @Composable PagerScope.(page: Int) -> Unit) {
  HorizontalPager(state = state, pageContent = pageContent)
}

/** Coil's AsyncImage with a content scale and otherwise its defaults. */
@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
  AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

// ---- h11 (programme guide) ---------------------------------------------------------------

/** Dp equality (Dp.equals) on dp values. */
fun dpEquals(a: Float, b: Float): Boolean = a.dp == b.dp

/** Dp.toString ("12.0.dp") of a dp value. */
fun dpToString(value: Float): String = value.dp.toString()

/** The boxed Offset of a packed Offset value (as OffsetKt.Offset(x, y) returns it). */
fun boxOffset(packed: Long): Any = androidx.compose.ui.geometry.Offset(
  Float.fromBits((packed ushr 32).toInt()),
  Float.fromBits((packed and 0xFFFFFFFFL).toInt()),
)

/** The packed value of a boxed Offset. */
fun packedOffset(offset: Any): Long {
  val o = offset as androidx.compose.ui.geometry.Offset
  return (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** In a constrain block: links a vertical side to an anchor with no margins. */
fun linkTo(
  side: androidx.constraintlayout.compose.VerticalAnchorable,
  anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
) = side.linkTo(anchor)

/** In a constrain block: links a horizontal side to an anchor with no margins. */
fun linkTo(
  side: androidx.constraintlayout.compose.HorizontalAnchorable,
  anchor: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor,
) = side.linkTo(anchor)

/** Dimension.value(dp) of a dp value. */
fun dimensionValue(dp: Float): androidx.constraintlayout.compose.Dimension =
  androidx.constraintlayout.compose.Dimension.value(dp.dp)
