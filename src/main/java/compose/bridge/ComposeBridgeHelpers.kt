/*
 * Gives Java code a way into Compose APIs whose inline value classes and extension receivers it
 * can't name. Abstract adapters turn the MeasurePolicy, ColorProducer and LayoutModifierNode
 * callbacks into plain methods that take or return Longs. Small functions box, unbox and pack
 * IntOffset, IntSize, Offset, Size, Constraints and colors. IntOffset and IntSize pack x or width
 * in the high 32 bits and y or height in the low 32. Offset and Size do the same with float bit
 * patterns, so gridItemSize is read back through sizeWidth and sizeHeight, which reuse the Offset
 * unpacking. A color here is always the raw Long bits of a Color, never an ARGB int.
 */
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
import androidx.compose.ui.graphics.luminance

/*
 * Shared Compose helpers (app/ui/compose, app/core, app/state, app/gesture, layout, ui/animation,
 * app/imagecard): Java-callable names for the mangled members those files call.
 */

/** A MeasurePolicy that Java can implement: measure gets the Constraints as their Long value. */
abstract class MeasurePolicyAdapter : MeasurePolicy {
  /**
   * Java implements this method. It gets the measure scope as a parameter and the Constraints as
   * their Long value, ready for the Long-taking measure and constraints helpers.
   */
  abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

  /**
   * Compose calls this extension. It passes itself as the scope and unwraps the Constraints, so
   * every measure pass reaches the abstract method above.
   */
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
    measure(this, measurables, constraints.value)
}

/** A ColorProducer that Java can implement: color gives the Color as its Long value. */
abstract class ColorProducerAdapter : androidx.compose.ui.graphics.ColorProducer {
  /**
   * Must return a Color's Long value, such as Color.value.toLong(), not an ARGB int.
   */
  abstract fun color(): Long

  /**
   * Compose calls invoke whenever it needs the color, so color() runs on each call rather than
   * once.
   */
  override fun invoke(): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(color().toULong())
}

/** The boxed IntOffset of a packed value (x in the high 32 bits, y in the low 32). */
fun boxIntOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())

/** The packed value of a boxed IntOffset. */
fun packedIntOffset(offset: Any): Long = (offset as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xFFFFFFFFL) }

/** PlacementScope.place(placeable, IntOffset) with no z-index. */
fun place(scope: Placeable.PlacementScope, placeable: Placeable, packedIntOffset: Long) {
  // Unpacks the same way as boxIntOffset. A packed value of (3 shl 32) or 0xFFFFFFFF gives x 3 and
  // y -1, because toInt keeps only the low 32 bits.
  with(scope) { placeable.place(IntOffset((packedIntOffset shr 32).toInt(), packedIntOffset.toInt())) }
}

/** PlacementScope.placeRelative(placeable, x, y) with no z-index. */
fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
  // Unlike place, placeRelative mirrors x in right-to-left layouts.
  with(scope) { placeable.placeRelative(x, y) }
}

// ---- ui/animation (the channel sort's drag): Offset and Size travel as their packed Long values.

private fun unpackOffset(packed: Long) = androidx.compose.ui.geometry.Offset(
  Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()),
)

/** Offset(x, y) as its packed value. */
fun offset(x: Float, y: Float): Long = packedOffset(androidx.compose.ui.geometry.Offset(x, y))

/** Offset.x of a packed Offset. */
fun offsetX(packed: Long): Float = unpackOffset(packed).x

/** Offset.y of a packed Offset. */
fun offsetY(packed: Long): Float = unpackOffset(packed).y

/** Offset.plus on packed Offsets. */
fun offsetPlus(a: Long, b: Long): Long = packedOffset(unpackOffset(a) + unpackOffset(b))

/** Offset.minus on packed Offsets. */
fun offsetMinus(a: Long, b: Long): Long = packedOffset(unpackOffset(a) - unpackOffset(b))

/** Offset.div on a packed Offset. */
fun offsetDiv(a: Long, operand: Float): Long = packedOffset(unpackOffset(a) / operand)

/** LazyGridItemInfo.offset as a packed IntOffset. */
fun gridItemOffset(item: androidx.compose.foundation.lazy.grid.LazyGridItemInfo): Long = packedIntOffset(item.offset)

/** LazyGridItemInfo.size.toSize() as a packed Size (width high, height low, as float bits). */
fun gridItemSize(item: androidx.compose.foundation.lazy.grid.LazyGridItemInfo): Long =
  offset(item.size.width.toFloat(), item.size.height.toFloat())

/** Size.width of a packed Size. */
fun sizeWidth(packed: Long): Float = offsetX(packed)

/** Size.height of a packed Size. */
fun sizeHeight(packed: Long): Float = offsetY(packed)

/** TransformOrigin.Center as its packed value. */
fun transformOriginCenter(): Long = androidx.compose.ui.graphics.TransformOrigin.Center.packedValue

/** PointerInputChange.position as a packed Offset. */
fun pointerPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = packedOffset(change.position)

/** The relative luminance of a Color given as its Long value. */
fun luminance(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()

/** M2 Surface(modifier, shape, color, contentColor, elevation = dp) around content (the app bar's). */
@androidx.compose.runtime.Composable
fun Surface(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long, elevation: Float, content: @androidx.compose.runtime.Composable () -> Unit) {
  // Passes modifier, shape, color and contentColor by position and elevation by name, with the
  // Float turned into a Dp. Other Surface parameters, such as border, keep their defaults.
  androidx.compose.material.Surface(modifier, shape, androidx.compose.ui.graphics.Color(color.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()), elevation = androidx.compose.ui.unit.Dp(elevation), content = content)
}

/** A LayoutModifierNode that Java can extend: measure gets the Constraints as their Long value. */
abstract class LayoutModifierNodeAdapter : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.LayoutModifierNode {
  /**
   * Java extends this class. Like MeasurePolicyAdapter, it gets the scope as a parameter and the
   * Constraints as their Long value.
   */
  abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

  /**
   * The node's measure hook forwards every pass with itself as the scope and the Constraints
   * unwrapped to a Long.
   */
  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
    measure(this, measurable, constraints.value)
}

/** An IntSize (packed: width high, height low) boxed, as a lambda taking IntSize receives it. */
fun boxIntSize(packed: Long): Any = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())

/** Constraints given as their Long value, boxed. */
fun boxConstraints(value: Long): Any = Constraints(value)
