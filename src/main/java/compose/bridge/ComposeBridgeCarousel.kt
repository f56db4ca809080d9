/*
 * Gives Java code two calls for the home carousel: one fills the whole draw area with a brush, and
 * one lays out pages in a HorizontalPager driven by a PagerState that the caller holds. Both
 * become static methods of the shared ComposeBridge class.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

// ---------------------------------------------------------------------------------------------
// Home carousel (ui/home/carousel): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** DrawScope.drawRect(brush) over the whole draw area, with its default alpha, style and blend. */
fun drawRect(scope: DrawScope, brush: Brush) = scope.drawRect(brush)

/** HorizontalPager with its defaults except state, modifier and page content. */
@androidx.compose.runtime.Composable
fun horizontalPager(state: androidx.compose.foundation.pager.PagerState, modifier: androidx.compose.ui.Modifier,
    pageContent: @androidx.compose.runtime.Composable androidx.compose.foundation.pager.PagerScope.(page: Int) -> Unit) {
    // The named arguments leave every other pager parameter, such as page spacing and fling
    // behaviour, at HorizontalPager's defaults. pageContent receives each page's index.
    androidx.compose.foundation.pager.HorizontalPager(state = state, modifier = modifier, pageContent = pageContent)
}
