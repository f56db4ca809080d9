/*
 * Draws a dark shade along the bottom of a drawing area to show there is more content below.
 */
package app.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** What is drawn over content (DestinationHandler's list). */
object Overlays {
    /** More to scroll to: a shade rising [heightDp] dp from the bottom edge. */
    @JvmStatic
    fun drawIndicator(scope: DrawScope, heightDp: Int) = with(scope) {
        // The height is capped at the area's height, so the shade never starts above the top. For
        // example, 48 dp at density 2 is 96 px, which is cut to 80 px in an 80 px area.
        val height = heightDp.dp.toPx().coerceAtMost(size.height)
        // The gradient spans the same band as the rect, running from clear at its top to 60% black
        // at the bottom edge.
        drawRect(
            Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f)), size.height - height, size.height),
            Offset(0f, size.height - height), Size(size.width, height),
        )
    }
}
