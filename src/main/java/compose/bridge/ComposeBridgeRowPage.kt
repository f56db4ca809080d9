@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/*
 * The row page (app/ui/nav): Java-callable names for the grid's value-class members.
 */

/** An item spanning the whole line of the grid (the row page's header). */
fun fullLineSpan(): (LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }
