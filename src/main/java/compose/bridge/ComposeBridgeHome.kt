/*
 * Wraps calls for the home screens so Java can make them: measuring and Constraints, text and
 * styles, Material 2 surfaces, buttons, icons and bottom sheets, drawing, gradients and shimmer
 * placeholders. Values travel in forms Java can pass. Constraints are their packed Long, a Color
 * is its Long bits, Dp is a Float and an sp TextUnit is its packed Long. Offsets are packed float
 * bits, unpacked through offsetX and offsetY. Color lists hold boxed Color objects, cast one by
 * one. constraintsValue unboxes the Constraints that a measure block receives, and measure
 * rebuilds them from the Long. The stops form of linearGradient pairs each stop with the color at
 * the same index, so colors needs at least as many entries as stops. Extra colors are ignored, and
 * too few throws IndexOutOfBoundsException. Every file compiles into the one ComposeBridge class,
 * so the two Surface and the two drawRect functions must differ in their parameters.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Measurable
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/*
 * The home page's scaffold (app/ui3): Java-callable names for the Constraints members and the
 * measure call that ScaffoldSlotsContent and HomeScreenLayout make.
 */

/** The Long value of boxed Constraints, as a measure block receives them. */
fun constraintsValue(constraints: Any): Long = (constraints as Constraints).value

/**
 * Reads maxWidth from packed Constraints. An unbounded maximum comes back as Constraints.Infinity,
 * which is Int.MAX_VALUE, so adding to it overflows.
 */
fun constraintsMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

/**
 * Works like constraintsMaxWidth for the height, and returns the same Constraints.Infinity when
 * the height is unbounded.
 */
fun constraintsMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.copy with the minimum width and height at 0 and the maximums kept. */
fun looseConstraints(constraints: Long): Long = Constraints(constraints).copy(minWidth = 0, minHeight = 0).value

/** Measurable.measure(Constraints) with the Constraints as their Long value. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** BoxWithConstraintsScope.maxWidth in dp (AdBannerWithConstraints). */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value

// ---- app/ui3's shared pieces (error with retry, buttons): text, styles, sizes and colors.

/** Text in a color, centered or not, in a style (what ErrorMessage's texts set). */
@androidx.compose.runtime.Composable
fun styledText(text: String, modifier: androidx.compose.ui.Modifier, color: Long, centered: Boolean, style: androidx.compose.ui.text.TextStyle) {
  // Material 3's Text takes text, modifier and color by position. A null textAlign leaves
  // alignment to style, so centered = false keeps whatever style sets. The explicit color wins
  // over style's color unless it is Color.Unspecified.
  androidx.compose.material3.Text(
    text, modifier, androidx.compose.ui.graphics.Color(color.toULong()),
    textAlign = if (centered) androidx.compose.ui.text.style.TextAlign.Center else null, style = style,
  )
}

/** TextStyle(fontSize = sp, fontWeight). */
fun textStyle(fontSizeSp: Int, fontWeight: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.TextStyle =
  androidx.compose.ui.text.TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(fontSizeSp.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp), fontWeight = fontWeight)

/** Modifier.heightIn(min = dp). */
fun heightIn(modifier: androidx.compose.ui.Modifier, min: Float): androidx.compose.ui.Modifier =
  modifier.heightIn(min = androidx.compose.ui.unit.Dp(min))

/** M2 ButtonDefaults.buttonColors(backgroundColor, contentColor). */
@androidx.compose.runtime.Composable
fun buttonColors(backgroundColor: Long, contentColor: Long): androidx.compose.material.ButtonColors =
  androidx.compose.material.ButtonDefaults.buttonColors(
    androidx.compose.ui.graphics.Color(backgroundColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()),
  )

/** DrawScope.drawRect in a color over the whole width, from top down by height (the vertical slider's track). */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, top: Float, height: Float) =
  scope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.geometry.Offset(0f, top), androidx.compose.ui.geometry.Size(scope.size.width, height))

/** Modifier.clickable(onClick) with its defaults. */
fun clickable(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit): androidx.compose.ui.Modifier =
  modifier.clickable(onClick = onClick)

/** ColorFilter.tint(color) (blend mode SrcIn). */
fun tint(color: Long): androidx.compose.ui.graphics.ColorFilter =
  androidx.compose.ui.graphics.ColorFilter.tint(androidx.compose.ui.graphics.Color(color.toULong()))

/** Modifier.heightIn(max = dp). */
fun heightInMax(modifier: androidx.compose.ui.Modifier, max: Float): androidx.compose.ui.Modifier =
  modifier.heightIn(max = androidx.compose.ui.unit.Dp(max))

/** M2 Surface(modifier, shape, color, elevation = dp) around content. */
@androidx.compose.runtime.Composable
fun Surface(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, elevation: Float, content: @androidx.compose.runtime.Composable () -> Unit) {
  // Unlike the overload that takes a contentColor, this one leaves Surface's contentColor at its
  // default, which M2 derives from color through contentColorFor. The Float elevation becomes a
  // Dp.
  androidx.compose.material.Surface(modifier, shape, androidx.compose.ui.graphics.Color(color.toULong()), elevation = androidx.compose.ui.unit.Dp(elevation), content = content)
}

/** M2 Icon(painter, contentDescription, modifier) in the content color. */
@androidx.compose.runtime.Composable
fun defaultTintIcon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: androidx.compose.ui.Modifier) {
  // The tint is Material 3's LocalContentColor, read during this composition, not M2's content
  // color and alpha. The icon therefore follows the nearest Material 3 content color provider.
  androidx.compose.material.Icon(painter, contentDescription, modifier, androidx.compose.material3.LocalContentColor.current)
}

/** M2's ProgressIndicatorDefaults.StrokeWidth in dp (the progress bar's height). */
fun progressStrokeWidth(): Float = androidx.compose.material.ProgressIndicatorDefaults.StrokeWidth.value

/** A stroke of widthPx pixels with a butt cap, or a square one (the round progress indicators). */
fun stroke(widthPx: Float, square: Boolean): androidx.compose.ui.graphics.drawscope.Stroke =
  androidx.compose.ui.graphics.drawscope.Stroke(widthPx, cap = if (square) androidx.compose.ui.graphics.StrokeCap.Square else androidx.compose.ui.graphics.StrokeCap.Butt)

/** Brush.linearGradient of the boxed colours from the top-left corner to the far bottom-right (LinearGradient's defaults). */
fun linearGradient(colors: List<*>): androidx.compose.ui.graphics.Brush =
  androidx.compose.ui.graphics.Brush.linearGradient(colors.map { it as androidx.compose.ui.graphics.Color })

/** DrawScope.drawArc (no centre) in a square of diameter pixels whose top-left corner is inset pixels in. */
fun drawArc(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, startAngle: Float, sweep: Float, inset: Float, diameter: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
  scope.drawArc(androidx.compose.ui.graphics.Color(color.toULong()), startAngle, sweep, false, androidx.compose.ui.geometry.Offset(inset, inset), androidx.compose.ui.geometry.Size(diameter, diameter), style = style)

/** M2 Text in a color and weight over a style (the section titles of app.ui3.SectionsKt). */
@androidx.compose.runtime.Composable
fun sectionText(text: String, modifier: androidx.compose.ui.Modifier, color: Long, fontWeight: androidx.compose.ui.text.font.FontWeight, style: androidx.compose.ui.text.TextStyle) {
  // merge lets the new TextStyle's color and weight replace those of style. Passing
  // Color.Unspecified's value keeps style's color, while the non-null fontWeight always replaces
  // style's weight.
  androidx.compose.material.Text(text, modifier, style = style.merge(androidx.compose.ui.text.TextStyle(color = androidx.compose.ui.graphics.Color(color.toULong()), fontWeight = fontWeight)))
}

/** Two paddings added side by side (start and end in the current layout direction). */
@androidx.compose.runtime.Composable
fun combinePadding(a: androidx.compose.foundation.layout.PaddingValues, b: androidx.compose.foundation.layout.PaddingValues): androidx.compose.foundation.layout.PaddingValues {
  // Start and end depend on the layout direction, so the direction is read from the composition,
  // which is why this function is composable.
  val direction = androidx.compose.ui.platform.LocalLayoutDirection.current
  // Each side is the sum of the two paddings, so a start of 8.dp and one of 16.dp give 24.dp.
  // Start and end are resolved in the current direction and rebuilt as relative start and end, so
  // they keep their meaning in right-to-left layouts.
  return androidx.compose.foundation.layout.PaddingValues(
    a.calculateStartPadding(direction) + b.calculateStartPadding(direction), a.calculateTopPadding() + b.calculateTopPadding(),
    a.calculateEndPadding(direction) + b.calculateEndPadding(direction), a.calculateBottomPadding() + b.calculateBottomPadding(),
  )
}

/** The image-message screen's button: the action under the retry label. */
@androidx.compose.runtime.Composable
fun actionButton(onClick: () -> Unit) {
  // An M2 Button with every parameter except onClick at its default. Its content lambda runs in a
  // RowScope.
  androidx.compose.material.Button(onClick) {
    // The label is the action_retry string, resolved by stringResource against the resources of
    // the current composition.
    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(eu.obvano.mobile.R.string.action_retry))
  }
}

// ---- the image cards (app/imagecard ItemComposablesKt) ----

/** Modifier.fillMaxWidth(). */
fun fillMaxWidth(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.fillMaxWidth()

/** Modifier.clip(shape). */
fun clip(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = modifier.clip(shape)

/** The loading shimmer over a placeholder, in the theme's surface color. */
@androidx.compose.runtime.Composable
fun placeholderShimmer(): PlaceholderHighlight =
  PlaceholderHighlight.shimmer(
    androidx.compose.material3.MaterialTheme.colorScheme.surface.copy(alpha = 0.75f),
  )

/** Modifier.placeholder(visible, color, shape, highlight) with its default fades. */
fun placeholder(
  modifier: androidx.compose.ui.Modifier, visible: Boolean, color: Long, shape: androidx.compose.ui.graphics.Shape,
  highlight: PlaceholderHighlight,
): androidx.compose.ui.Modifier = modifier.placeholder(visible, androidx.compose.ui.graphics.Color(color.toULong()), shape, highlight)

/** The chevron at a card's end (Icons.Filled.KeyboardArrowRight) in [tint]. */
@androidx.compose.runtime.Composable
fun chevronIcon(tint: Long) {
  // The null content description marks the chevron as decorative for accessibility. The tint Long
  // becomes a Color, and the empty Modifier sets no size, so the icon keeps its default size.
  androidx.compose.material.Icon(
    Icons.Filled.KeyboardArrowRight, null, androidx.compose.ui.Modifier,
    androidx.compose.ui.graphics.Color(tint.toULong()),
  )
}

/** M2 Text(text, modifier, color, maxLines, style) that ends an overflow with an ellipsis. */
@androidx.compose.runtime.Composable
fun cardText(text: String?, modifier: androidx.compose.ui.Modifier, color: Long, maxLines: Int, style: androidx.compose.ui.text.TextStyle) {
  // This is Material 3's Text. A null text is shown as an empty string. When the text runs past
  // maxLines lines, the last visible line ends in an ellipsis.
  androidx.compose.material3.Text(
    text ?: "", modifier, androidx.compose.ui.graphics.Color(color.toULong()),
    overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = maxLines, style = style,
  )
}

/** The shape with [top]-dp rounded top corners and square bottom ones (a bottom sheet's). */
fun topRoundedShape(top: Float): androidx.compose.foundation.shape.RoundedCornerShape =
  androidx.compose.foundation.shape.RoundedCornerShape(top.dp, top.dp, 0.dp, 0.dp)

/** M2 ModalBottomSheetDefaults.Elevation in dp. */
fun modalSheetElevation(): Float = androidx.compose.material.ModalBottomSheetDefaults.Elevation.value

/** M2 contentColorFor(color) as a Long. */
@androidx.compose.runtime.Composable
fun contentColorFor(color: Long): Long =
  androidx.compose.material.contentColorFor(androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()

/** M2 ModalBottomSheetLayout with its Dp and Color arguments as Float and Long. */
@androidx.compose.runtime.Composable
fun modalBottomSheetLayout(
  sheetContent: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
  modifier: androidx.compose.ui.Modifier,
  sheetState: androidx.compose.material.ModalBottomSheetState,
  gesturesEnabled: Boolean,
  shape: androidx.compose.ui.graphics.Shape,
  elevation: Float,
  backgroundColor: Long,
  contentColor: Long,
  scrimColor: Long,
  content: @androidx.compose.runtime.Composable () -> Unit,
) {
  // Arguments go by position in ModalBottomSheetLayout's order: sheet content, modifier, state,
  // gestures enabled, shape and elevation as a Dp. Then come the sheet's background and content
  // colors, the scrim color, and last the screen content under the sheet.
  androidx.compose.material.ModalBottomSheetLayout(
    sheetContent, modifier, sheetState, gesturesEnabled, shape, elevation.dp,
    androidx.compose.ui.graphics.Color(backgroundColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()),
    androidx.compose.ui.graphics.Color(scrimColor.toULong()), content,
  )
}

/** The modal sheet state that accompanist's bottom sheet navigator shows its sheet routes in. */
@OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)
fun sheetState(navigator: com.google.accompanist.navigation.material.BottomSheetNavigator): androidx.compose.material.ModalBottomSheetState =
  navigator.sheetState

/** SolidColor(Color(color)), a text field's cursor brush. */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** style.copy(color = Color(color)). */
fun textStyleColor(style: androidx.compose.ui.text.TextStyle, color: Long): androidx.compose.ui.text.TextStyle =
  style.copy(color = androidx.compose.ui.graphics.Color(color.toULong()))

/** Density.toPx of an sp TextUnit given as its packed Long. */
fun spToPx(density: androidx.compose.ui.unit.Density, sp: Long): Float = with(density) { androidx.compose.ui.unit.TextUnit(sp).toPx() }

/** Density.toPx of a Dp given as its Float value. */
fun dpToPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }

/** Font(resId) of a font resource, normal weight and style. */
fun font(resId: Int): androidx.compose.ui.text.font.Font = androidx.compose.ui.text.font.Font(resId)

/** Brush.linearGradient of the boxed colours at the given stops, from [start] to [end] (packed Offsets). */
fun linearGradient(colors: List<*>, stops: List<*>, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
  androidx.compose.ui.graphics.Brush.linearGradient(
    *stops.indices.map { (stops[it] as Float) to (colors[it] as androidx.compose.ui.graphics.Color) }.toTypedArray(),
    start = androidx.compose.ui.geometry.Offset(offsetX(start), offsetY(start)),
    end = androidx.compose.ui.geometry.Offset(offsetX(end), offsetY(end)),
  )

/** A TextStyle drawn with [brush] (NaN alpha: the brush's own), sizes in packed sp, outlined by [drawStyle]. */
fun brushTextStyle(brush: androidx.compose.ui.graphics.Brush, fontSize: Long, fontFamily: androidx.compose.ui.text.font.FontFamily, letterSpacing: Long, drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle): androidx.compose.ui.text.TextStyle =
  androidx.compose.ui.text.TextStyle(
    brush = brush, fontSize = androidx.compose.ui.unit.TextUnit(fontSize), fontFamily = fontFamily,
    letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing), drawStyle = drawStyle,
  )

/** A TextStyle with its sizes in packed sp and a shadow of [shadowColor], [shadowOffset] (packed) and [blurRadius] px. */
fun shadowTextStyle(fontSize: Long, fontFamily: androidx.compose.ui.text.font.FontFamily, letterSpacing: Long, blurRadius: Float, shadowColor: Long, shadowOffset: Long): androidx.compose.ui.text.TextStyle =
  androidx.compose.ui.text.TextStyle(
    fontSize = androidx.compose.ui.unit.TextUnit(fontSize), fontFamily = fontFamily, letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing),
    shadow = androidx.compose.ui.graphics.Shadow(androidx.compose.ui.graphics.Color(shadowColor.toULong()), androidx.compose.ui.geometry.Offset(offsetX(shadowOffset), offsetY(shadowOffset)), blurRadius),
  )

/** BasicText(text, modifier, style) coloured by [color] (a ColorProducer). */
@androidx.compose.runtime.Composable
fun basicText(text: String, modifier: androidx.compose.ui.Modifier, style: androidx.compose.ui.text.TextStyle, color: androidx.compose.ui.graphics.ColorProducer) {
  androidx.compose.foundation.text.BasicText(text, modifier, style, color = color)
}
