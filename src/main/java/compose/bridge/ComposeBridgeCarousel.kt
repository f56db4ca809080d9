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
