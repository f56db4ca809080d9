/*
 * Lays out a dialog's button bar as a Compose measure policy. Every child is measured first, and
 * the sum of their widths decides the arrangement: one row built leftward from the right edge, or
 * a stack running down from the top when the row is too wide. Positive, Text and Negative buttons
 * are placed in that order. The first Accessibility item is then set at the bottom start corner.
 */
package dialog.buttons

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import app.util.filterByButtonType

class ButtonLayout(
    val spacing: Int,
    val topPadding: Int,
    val minHeight: Int,
    val maxHeight: Int,
    val startPadding: Int
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        if(measurables.isEmpty()) {
            return layout(0, 0) { }
        }

        val placeables = measurables.map {
            // Each child must carry a MaterialDialogButtonTypes layoutId, or this cast throws. Min
            // width 0 lets each button keep its natural width, and its height is capped at
            // maxHeight.
            val type = it.layoutId as MaterialDialogButtonTypes
            type to it.measure(
                constraints.copy(minWidth = 0, maxHeight = maxHeight)
            )
        }

        val totalWidth = placeables.sumOf { it.second.width }

        // Stack the buttons vertically when a single row would take more than 80% of the width
        val stacked = totalWidth > (constraints.maxWidth * 0.8)

        // Example: maxWidth 1000 and widths 300, 300 and 250 sum to 850, which is over 800, so the
        // buttons stack. With three heights of 40, spacing 8 and topPadding 12, the height is 120
        // + 16 + 24 = 160. A row always uses minHeight.
        val totalHeight = if(stacked) (placeables.sumOf { it.second.height } + spacing * (measurables.size - 1)) + topPadding * 2 else minHeight

        return layout(constraints.maxWidth, totalHeight) {
            var xPosition = constraints.maxWidth
            var yPosition = topPadding
            val list = placeables.filterByButtonType(MaterialDialogButtonTypes.Positive) +
                placeables.filterByButtonType(MaterialDialogButtonTypes.Text) +
                placeables.filterByButtonType(MaterialDialogButtonTypes.Negative)
            list.forEach {
                val buttonWidth = it.width
                if(stacked) {
                    // Stacked buttons are right-aligned to maxWidth and move down by their height
                    // plus spacing. xPosition stays at the right edge.
                    it.placeRelative(xPosition - buttonWidth, yPosition)
                    yPosition += it.height + spacing
                } else {
                    // In a row, xPosition moves left before placing, so each button's right edge
                    // meets the left edge of the button placed before it.
                    xPosition -= buttonWidth
                    it.placeRelative(xPosition, yPosition)
                }
            }
            val accessibilityItems = placeables.filterByButtonType(MaterialDialogButtonTypes.Accessibility)
            if(!accessibilityItems.isEmpty()) {
                val item = accessibilityItems[0]
                // Bottom-aligns the item to the layout's total height, offset from the start edge
                // by startPadding.
                val top = totalHeight - item.height
                item.placeRelative(startPadding, top)
            }
        }
    }
}
