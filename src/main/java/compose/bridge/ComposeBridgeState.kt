/*
 * Packs IntOffset and Constraints into their Long values for Java, and measures the overlay
 * children of a text for a Java measure policy.
 */
@file:JvmName("ComposeBridge")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.bridge

import androidx.compose.foundation.text.TextRangeLayoutMeasureScope
import androidx.compose.foundation.text.TextRangeLayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/** The packed value of IntOffset(x, y). */
fun intOffset(x: Int, y: Int): Long = packedIntOffset(IntOffset(x, y))

/** The packed value of Constraints(maxWidth = maxWidth, maxHeight = maxHeight). */
fun maxConstraints(maxWidth: Int, maxHeight: Int): Long = Constraints(maxWidth = maxWidth, maxHeight = maxHeight).value

/**
 * The link overlays of a text (children whose parent data is foundation's TextRangeLayoutModifier),
 * each measured at the size its range's measure policy gives, with its offset provider; null while
 * [shouldMeasure] says no. Foundation's own measureWithTextRangeMeasureConstraints does this but is
 * private.
 */
fun measureTextRanges(measurables: List<Measurable>, shouldMeasure: () -> Boolean): ArrayList<Pair<Placeable, () -> IntOffset>>? {
  // A refusal gives null, which is distinct from the empty list that an empty measurables list
  // produces.
  if (!shouldMeasure()) return null
  val scope = TextRangeLayoutMeasureScope()
  return measurables.mapTo(ArrayList(measurables.size)) { measurable ->
    val result = with((measurable.parentData as TextRangeLayoutModifier).measurePolicy) { scope.measure() }
    // Constraints.fixed makes the placeable exactly result's size, for example 40 by 12 px. The
    // pair keeps place for the caller to call when it positions the child.
    measurable.measure(Constraints.fixed(result.width, result.height)) to result.place
  }
}
