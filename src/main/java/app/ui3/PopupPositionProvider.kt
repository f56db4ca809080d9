/*
 * Works out where an anchored popup goes, in pixels. It converts the dp offset and padding with
 * the density, takes x from the anchor's start edge for the layout direction, moves the popup
 * above the anchor when it does not fit below, and reports the result before returning it.
 */
package app.ui3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Places PopupHelper.showPopup's popup under its anchor (above it where the space below is too
 * small), from the anchor's start edge, shifted by [offset] (x and y in dp, packed as two floats),
 * and kept [padding] away from the window's edges; tells [onPositionCalculated] the anchor's and
 * the popup's bounds.
 */
class PopupPositionProvider(
    private val density: Density,
    private val padding: PaddingValues,
    private val offset: Long,
    private val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : androidx.compose.ui.window.PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val width = popupContentSize.width
        val height = popupContentSize.height
        with(density) {
            val dx = Float.fromBits((offset ushr 32).toInt()).dp.roundToPx()
            val dy = Float.fromBits(offset.toInt()).dp.roundToPx()
            val left = padding.calculateLeftPadding(layoutDirection).roundToPx()
            val right = padding.calculateRightPadding(layoutDirection).roundToPx()
            val top = padding.calculateTopPadding().roundToPx()
            val bottom = padding.calculateBottomPadding().roundToPx()
            // In right-to-left layouts the popup's right edge lines up with the anchor's right
            // edge, and dx moves it to the left.
            val start = if (layoutDirection == LayoutDirection.Ltr) anchorBounds.left + dx else anchorBounds.right - dx - width
            // The right limit is applied first and the left one last, so a popup wider than the
            // space ends at the left padding. Example: window 1080, right padding 32, width 400
            // and start 900 give min(900, 648) = 648.
            val x = start.coerceAtMost(windowSize.width - right - width).coerceAtLeast(left)
            val below = anchorBounds.bottom + dy
            // Above the anchor, dy is subtracted so the gap mirrors the one below. The top limit
            // can push the popup back over the anchor.
            val y = if (below + height <= windowSize.height - bottom) below else (anchorBounds.top - dy - height).coerceAtLeast(top)
            onPositionCalculated(anchorBounds, IntRect(x, y, x + width, y + height))
            return IntOffset(x, y)
        }
    }
}
