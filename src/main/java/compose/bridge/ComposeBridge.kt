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

// ---- h13 (app/saved) ----

/** TextLayoutResult.size.width in px. */
fun textLayoutWidth(result: androidx.compose.ui.text.TextLayoutResult): Int = result.size.width

/** Density.toDp(px) for whole px, as the Dp's Float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** The boxed Dp of a Float value, for lists and states of Dp. */
fun boxDp(value: Float): Any = value.dp
