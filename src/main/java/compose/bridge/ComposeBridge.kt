/*
 * Gives Java one static facade, ComposeBridge, for Compose calls whose JVM names carry value-class
 * mangling; JvmMultifileClass lets another same-named file add to it. Dp values arrive as Float
 * and become Dp through .dp. Colours arrive as Color.value reinterpreted as Long and go back
 * through Color(value.toULong()), so a Long from colorOf, colorWhite or copyColor round-trips
 * exactly, while an ARGB Int widened to Long does not. Offsets travel packed: x's float bits high,
 * y's low. Overloads must differ in JVM parameter types across both files.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
  // From Java this is a static ComposeBridge method that takes the Composer and changed flags
  // after its two arguments, as every composable does. The named arguments go to the imported
  // library pager.
  HorizontalPager(state = state, pageContent = pageContent)
}

/** Coil's AsyncImage with a content scale and otherwise its defaults. */
@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
  // contentScale decides how the loaded image fits the modifier's bounds; Coil's own placeholder,
  // error and alignment defaults stay in effect.
  AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

// ---------------------------------------------------------------------------------------------
// Player (app/player, app/player/screen): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** M2 Icon(painter, contentDescription, modifier, tint); a null modifier is the default. */
@Composable
fun playerIcon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long) {
  // A null modifier from Java becomes Modifier, and tint is unpacked from its Long.
  // unspecifiedColor() gives Color.Unspecified, which Material 2's Icon treats as no tint.
  androidx.compose.material.Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
}

/** Modifier.size(size) in dp. */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Color.White as a Long value. */
fun colorWhite(): Long = Color.White.value.toLong()

/** M2 Text(text) with every other parameter at its default. */
@Composable
fun playerText(text: String) {
  // The text is Material 2's, but its style is read from Material 3's LocalTextStyle, so it
  // follows the Material 3 typography in effect around it.
  androidx.compose.material.Text(text, Modifier, style = androidx.compose.material3.LocalTextStyle.current)
}

/** M2 TextButton(onClick, modifier, shape, contentPadding, content). */
@Composable
fun playerTextButton(
  onClick: () -> Unit,
  modifier: Modifier,
  shape: androidx.compose.ui.graphics.Shape,
  contentPadding: androidx.compose.foundation.layout.PaddingValues,
  content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) {
  // onClick and modifier are passed by position and shape and padding by name. enabled stays true
  // and colours come from Material 2's text-button defaults.
  androidx.compose.material.TextButton(onClick, modifier, shape = shape, contentPadding = contentPadding, content = content)
}

/** SpanStyle(color) with its other defaults. */
fun spanStyle(color: Long): androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(color = Color(color.toULong()))

/** Text(AnnotatedString, modifier, color, style) with its other defaults. */
@Composable
fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, color: Long, style: androidx.compose.ui.text.TextStyle) {
  // Color is Material 3 Text's third positional parameter. A specified colour wins over the
  // style's, while unspecifiedColor() lets the style's or content colour apply.
  androidx.compose.material3.Text(text, modifier, Color(color.toULong()), style = style)
}

/** Color(argb) as its Long value. */
fun colorOf(argb: Int): Long = Color(argb).value.toLong()

/** PaddingValues(start, top, end, bottom) in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
  androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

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
  // Inverse of boxOffset: x's raw float bits go to the high 32 bits and y's to the low 32.
  // Example: Offset(1f, 2f) packs to 0x3F80000040000000. Anything that is not an Offset fails at
  // the cast.
  val o = offset as androidx.compose.ui.geometry.Offset
  // The mask is needed when y is negative: -1f's bits 0xBF800000 sign-extend to 0xFFFFFFFFBF800000
  // and would overwrite x. Masking keeps 0x00000000BF800000.
  return (o.x.toRawBits().toLong() shl 32) or (o.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

// ---- h16 (profile/ui) ----------------------------------------------------------------------

/** Color.Transparent as a Long value. */
fun colorTransparent(): Long = Color.Transparent.value.toLong()

// ---------------------------------------------------------------------------------------------
// h14 (app/detail, app/ui/catchup): Java-callable names for the mangled functions those screens
// call. Dp values travel as Float, colors as the Color's Long value.
// ---------------------------------------------------------------------------------------------

/** Density.toDp(px) for an Int pixel count, as the Dp's Float value. */
fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/** The boxed Dp of a Float value, for lists and states of Dp. */
fun boxDp(value: Float): Any = value.dp

/** The width of a boxed IntSize (as passed to onSizeChanged callbacks). */
fun intSizeWidth(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width

/** The width of a DrawScope's size. */
fun drawWidth(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.width

/** The height of a DrawScope's size. */
fun drawHeight(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Float = scope.size.height

/** DrawScope.drawPath(path, color) with its other defaults. */
fun drawPath(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long) =
  scope.drawPath(path, Color(color.toULong()))

/** Arrangement.spacedBy(space) for a Dp given as its Float value. */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
  androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** Color.White as its Long value. */
fun white(): Long = Color.White.value.toLong()

/** M2 Icon(painter, contentDescription, modifier, tint). */
@Composable
fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier, tint: Long) {
  // Unlike playerIcon, modifier is non-null here, so a null from Java fails Kotlin's parameter
  // check. unspecifiedColor() as tint leaves the painter's own colours.
  androidx.compose.material.Icon(painter, contentDescription, modifier, Color(tint.toULong()))
}

/** M2 Text(text, color, fontWeight) over the current text style. */
@Composable
fun Text(text: String, color: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?) {
  // merge keeps the current style's values wherever the overlay is unset. An Unspecified colour
  // keeps the style's colour and a null fontWeight keeps its weight, so callers can change either
  // one alone.
  androidx.compose.material.Text(
    text, Modifier,
    style = androidx.compose.material3.LocalTextStyle.current.merge(
      androidx.compose.ui.text.TextStyle(color = Color(color.toULong()), fontWeight = fontWeight)
    )
  )
}

/** M2 Icon(imageVector, contentDescription) with its default modifier and tint. */
@Composable
fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?) {
  // Modifier and tint stay at Material 2's defaults, so the tint comes from Material 2's content
  // colour, not from Material 3's LocalContentColor as in defaultTintIcon.
  androidx.compose.material.Icon(imageVector, contentDescription)
}

/** The Long value of a boxed Color (as CompositionLocals hand it out). */
fun colorValue(color: Any): Long = (color as Color).value.toLong()

/** Color.Unspecified as its Long value. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** M2 ButtonDefaults.textButtonColors(contentColor) with its other defaults. */
@Composable
fun textButtonColors(contentColor: Long): androidx.compose.material.ButtonColors =
  androidx.compose.material.ButtonDefaults.textButtonColors(contentColor = Color(contentColor.toULong()))

/** PaddingValues(horizontal, vertical) in dp. */
fun paddingValues(horizontal: Float, vertical: Float): androidx.compose.foundation.layout.PaddingValues =
  androidx.compose.foundation.layout.PaddingValues(horizontal = horizontal.dp, vertical = vertical.dp)
// ---------------------------------------------------------------------------------------------
// Account (app/account): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** M2 Icon(painter, contentDescription) with the default modifier and tint (the content color). */
@Composable
fun defaultTintIcon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?) {
  // The tint is read from Material 3's LocalContentColor, so inside Material 3 surfaces the icon
  // matches their content colour.
  androidx.compose.material.Icon(painter, contentDescription, Modifier, androidx.compose.material3.LocalContentColor.current)
}

// ---- h13 (app/saved) ----

/** TextLayoutResult.size.width in px. */
fun textLayoutWidth(result: androidx.compose.ui.text.TextLayoutResult): Int = result.size.width
