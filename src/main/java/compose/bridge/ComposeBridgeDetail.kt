@file:JvmName("ComposeBridge")
@file:JvmMultifileClass

package compose.bridge

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// ---------------------------------------------------------------------------------------------
// Detail (app/detail): Java-callable names for what that code calls.
// ---------------------------------------------------------------------------------------------

/** Density.roundToPx(Dp) for a Dp given as its Float value. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
