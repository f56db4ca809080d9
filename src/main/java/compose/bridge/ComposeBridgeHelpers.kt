@file:JvmName("ComposeBridge")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

/*
 * Shared Compose helpers (app/ui/compose, app/core, app/state, app/gesture, layout, ui/animation,
 * app/imagecard): Java-callable names for the mangled members those files call.
 */

/** A MeasurePolicy that Java can implement: measure gets the Constraints as their Long value. */
abstract class MeasurePolicyAdapter : MeasurePolicy {
  abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    measure(this, measurables, constraints.value)
}

/** The boxed IntOffset of a packed value (x in the high 32 bits, y in the low 32). */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

/** The packed value of a boxed IntOffset. */
fun packedIntOffset(offset: Any): Long = (offset as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }

/** PlacementScope.place(placeable, IntOffset) with no z-index. */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, packedIntOffset: Long) {
  with(scope) { placeable.place(IntOffset((packedIntOffset shr 32).toInt(), packedIntOffset.toInt())) }
}

/** PlacementScope.placeRelative(placeable, x, y) with no z-index. */
fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
  with(scope) { placeable.placeRelative(x, y) }
}
