/*
 * Gives Java code on the saved screen plain-named Compose helpers for its header, tabs, storage
 * figures and download cards. Colors cross the boundary as the Long that holds a Color's packed
 * bits: the theme getters return Color.value, and the other functions rebuild the color with
 * Color(toULong()). Sizes cross as Float dp values, and the animate functions return State objects
 * whose values are boxed. The tab pieces work together: TabRow passes the tab positions to the
 * indicator lambda, which can draw TabIndicator shifted by tabIndicatorOffset. For a tab at left
 * 100 dp that is 80 dp wide, with tabWidth 24, the indicator starts at 100 + (80 - 24) / 2 = 128
 * dp and spans 24 dp.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// ---------------------------------------------------------------------------------------------
// Saved (app/saved): Java-callable names for what the saved screen's header and tabs call.
// ---------------------------------------------------------------------------------------------

/** Modifier.background(color, shape), the color as its Long value. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** A clickable card (M2's Card with onClick) with the given shape and content. */
@Composable
fun Card(onClick: () -> Unit, modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
  // The content is wrapped so that a composable with no receiver, supplied from Java, can fill the
  // card's ColumnScope slot. The card's colors and elevation stay at their defaults.
  androidx.compose.material3.Card(onClick, modifier, shape = shape) { content() }
}

/** A full-width divider with its default thickness and color. */
@Composable
fun Divider() = HorizontalDivider()

/** A tab row with the given container color, indicator, divider and tabs. */
@Composable
fun TabRow(
  selectedTabIndex: Int,
  containerColor: Long,
  indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
  divider: @Composable () -> Unit,
  tabs: @Composable () -> Unit,
) {
  // The empty Modifier is passed by position so that the container color can follow as the third
  // argument. The indicator lambda receives one position per tab, in the order in which the tabs
  // lambda emits them.
  androidx.compose.material3.TabRow(
    selectedTabIndex, Modifier, Color(containerColor.toULong()), indicator = indicator, divider = divider, tabs = tabs,
  )
}

/** The tab row's indicator line, with its default height and color. */
@Composable
fun TabIndicator(modifier: Modifier) = TabRowDefaults.SecondaryIndicator(modifier)

/** Places an indicator [tabWidth] dp wide, centred under [position], at the tab row's bottom. */
fun tabIndicatorOffset(modifier: Modifier, position: TabPosition, tabWidth: Float): Modifier =
  modifier.fillMaxWidth().wrapContentSize(Alignment.BottomStart)
    .offset(x = position.left + (position.width - tabWidth.dp) / 2).width(tabWidth.dp)

/** Modifier.clickable with an interaction source and no indication. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
  modifier.clickable(interactionSource, null, onClick = onClick)

/** The theme's color for what is not selected, as its Long value. */
@Composable
fun unselectedColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

/** animateColorAsState of a color given as its Long value; the state holds a boxed Color. */
@Composable
fun animateColorAsState(color: Long): State<Color> = animateColorAsState(Color(color.toULong()), label = "color")

/** The theme's button text style in the given color. */
@Composable
fun buttonTextStyle(color: Long): TextStyle = MaterialTheme.typography.labelLarge.copy(color = Color(color.toULong()))

/** Text in the current style that reports its layout. */
@Composable
fun textWithLayout(text: String, onTextLayout: (TextLayoutResult) -> Unit) {
  // Only the text and the callback are set, so style and color come from the surrounding
  // LocalTextStyle and LocalContentColor. onTextLayout is called each time a new layout is
  // computed.
  androidx.compose.material3.Text(text, onTextLayout = onTextLayout)
}

// ---- the storage figures of the downloads page ----

/** Modifier.size(width, height) in dp. */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** DrawScope.drawLine between packed Offsets, with a butt cap. */
fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
  scope.drawLine(Color(color.toULong()), Offset(offsetX(start), offsetY(start)), Offset(offsetX(end), offsetY(end)), strokeWidth)

/** The theme's primary color: downloaded bytes. */
@Composable
fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

/** The color of free storage. */
@Composable
fun storageFreeColor(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

/** The color of storage used by everything but the downloads. */
@Composable
fun storageUsedColor(): Long = MaterialTheme.colorScheme.tertiary.value.toLong()

/** The color of a figure's label. */
@Composable
fun labelColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

/** The color of a card's title. */
@Composable
fun titleColor(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

/** RoundedCornerShape(size) in dp. */
fun roundedCornerShape(size: Float): Shape = RoundedCornerShape(size.dp)

/** A surface with the theme's surface color and the given shape. */
@Composable
fun Surface(modifier: Modifier, shape: Shape, content: @Composable () -> Unit) {
  // Color, elevation and border keep their defaults, so the fill is the theme's surface color. The
  // shape both outlines the fill and clips the content.
  androidx.compose.material3.Surface(modifier, shape, content = content)
}

/** FlowRow with a horizontal arrangement and its other defaults. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRow(modifier: Modifier, horizontalArrangement: Arrangement.Horizontal, content: @Composable FlowRowScope.() -> Unit) {
  // Children are placed in the layout direction and wrap onto a new line when the next one no
  // longer fits the width. The vertical arrangement keeps its default, and the opt-in covers the
  // experimental layout API.
  androidx.compose.foundation.layout.FlowRow(modifier, horizontalArrangement, content = content)
}

/** The theme's caption style in the given color and weight. */
@Composable
fun captionStyle(color: Long, fontWeight: FontWeight): TextStyle =
  MaterialTheme.typography.bodySmall.copy(color = Color(color.toULong()), fontWeight = fontWeight)

/** The theme's heading style in the given color and weight. */
@Composable
fun headingStyle(color: Long, fontWeight: FontWeight): TextStyle =
  MaterialTheme.typography.titleMedium.copy(color = Color(color.toULong()), fontWeight = fontWeight)

/** Text in the given style. */
@Composable
fun styledText(text: String, style: TextStyle) {
  // Text's own color argument stays unspecified, so the color set in style is the one drawn.
  androidx.compose.material3.Text(text, style = style)
}

// ---- the download cards ----

/** animateDpAsState of a dp target; the state holds a boxed Dp. */
@Composable
fun animateDpAsState(target: Float): State<androidx.compose.ui.unit.Dp> =
  androidx.compose.animation.core.animateDpAsState(target.dp, label = "dp")

/** Modifier.offset(x, y) in dp. */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

/** The theme's body style in the given weight. */
@Composable
fun bodyStyle(fontWeight: FontWeight): TextStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = fontWeight)

/** The color behind a card's image and under a progress arc. */
@Composable
fun cardBackgroundColor(): Long = MaterialTheme.colorScheme.surfaceVariant.value.toLong()

/** Text in the given color and style, at most [maxLines] lines, cut with an ellipsis. */
@Composable
fun text(text: String, color: Long, maxLines: Int, style: TextStyle) {
  // The explicit color overrides any color in style, and the other attributes come from style.
  // With maxLines 2, a text that needs four lines shows two, and the second ends in an ellipsis.
  // maxLines must be at least 1.
  androidx.compose.material3.Text(
    text, color = Color(color.toULong()), maxLines = maxLines, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, style = style,
  )
}

/** The theme's color for content on its primary color. */
@Composable
fun onPrimaryColor(): Long = MaterialTheme.colorScheme.onPrimary.value.toLong()

/** A saved list row's modifier (CardListContent): the row animates as rows come and go. */
fun animateItem(scope: androidx.compose.foundation.lazy.LazyItemScope, modifier: Modifier): Modifier =
    with(scope) { modifier.animateItem() }
