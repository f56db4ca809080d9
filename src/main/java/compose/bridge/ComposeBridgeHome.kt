@file:JvmName("ComposeBridge")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.bridge

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * The home page's scaffold (app/ui3): Java-callable names for the Constraints members and the
 * measure call that ScaffoldSlotsContent and HomeScreenLayout make.
 */

/** The Long value of boxed Constraints, as a measure block receives them. */
fun constraintsValue(constraints: Any): Long = (constraints as Constraints).value

fun constraintsMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun constraintsMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

/** Constraints.copy with the minimum width and height at 0 and the maximums kept. */
fun looseConstraints(constraints: Long): Long = Constraints(constraints).copy(minWidth = 0, minHeight = 0).value

/** Measurable.measure(Constraints) with the Constraints as their Long value. */
fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** BoxWithConstraintsScope.maxWidth in dp (AdBannerWithConstraints). */
fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
