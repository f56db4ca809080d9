/*
 * Wraps the bottom bar's Material calls for Java. Float widths become Dp and Long colors become
 * Color, and the functions supply the receivers, value classes and defaults that Java can't pass
 * itself. only keeps each side whose bits are all set in sides and joins the kept sides with plus.
 * For example, sides 48 gives Top and Bottom, because 48 and 16 is 16 and 48 and 32 is 32, while
 * 48 and 12 and 48 and 3 are both 0. A sides value that matches no side leaves the list empty, and
 * reduce then throws UnsupportedOperationException.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * Navigation (app/navigation): Java-callable names for the bottom bar's mangled members.
 */

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** The theme's onSurface color, packed. */
@Composable
fun onSurfaceColor(): Long = MaterialTheme.colorScheme.onSurface.value.toLong()

/** The system bars' insets on the horizontal and bottom sides, which a bottom bar keeps clear of. */
@Composable
fun bottomBarInsets(): WindowInsets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)

/** M2 BottomNavigation with the theme's surface as background and the default elevation. */
@Composable
fun BottomNavigation(windowInsets: WindowInsets, contentColor: Long, content: @Composable RowScope.() -> Unit) {
  // Six arguments select M2's BottomNavigation rather than this function. The background is
  // Material 3's colorScheme.surface, contentColor arrives as Long bits, and the elevation is
  // fixed at 8.dp.
  BottomNavigation(windowInsets, Modifier, MaterialTheme.colorScheme.surface, Color(contentColor.toULong()), 8.dp, content)
}

/**
 * RowScope is the receiver of M2's BottomNavigationItem, so Java passes it as scope and
 * with(scope) restores it. The arguments go by position, so their order must follow the M2
 * signature.
 */
@Composable
fun BottomNavigationItem(
  scope: RowScope,
  selected: Boolean,
  onClick: () -> Unit,
  icon: @Composable () -> Unit,
  modifier: Modifier,
  label: @Composable () -> Unit,
) {
  // The first commit's call leaves enabled and alwaysShowLabel at M2's defaults (true): each tab shows its label.
  with(scope) { BottomNavigationItem(selected, onClick, icon, modifier, true, label, true) }
}

/** A floating action button with no content of its own. */
@Composable
fun FloatingActionButton(modifier: Modifier) {
  // The empty onClick means a tap does nothing of its own, and the trailing empty lambda is the
  // content.
  FloatingActionButton(onClick = {}, modifier = modifier) {}
}

/** One line of centred text in the given style. */
@Composable
fun centeredLine(text: String, modifier: Modifier, style: TextStyle) {
  // maxLines = 1, together with Text's default overflow, clips a line that is too long instead of
  // wrapping it.
  androidx.compose.material3.Text(text, modifier, textAlign = TextAlign.Center, maxLines = 1, style = style)
}

/** The tab label's style: M2's caption (the M2 typography's that NavItemWidthLayout reads). */
@Composable
fun labelStyle(): TextStyle = androidx.compose.material.LocalTypography.current.caption

/** [animation] repeated without end in [repeatMode], from its start (no offset). */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
  infiniteRepeatable(animation, repeatMode, androidx.compose.animation.core.StartOffset(0))

/**
 * WindowInsets.only(sides) for sides given as WindowInsetsSides' bits (Left 12, Right 3, Top 16,
 * Bottom 32), which Java can't build.
 */
fun only(insets: WindowInsets, sides: Int): WindowInsets =
  listOf(WindowInsetsSides.Left to 12, WindowInsetsSides.Right to 3, WindowInsetsSides.Top to 16, WindowInsetsSides.Bottom to 32)
    .filter { (_, bits) -> sides and bits == bits }
    .map { it.first }
    .reduce { all, side -> all + side }
    .let { insets.only(it) }
