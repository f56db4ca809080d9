/*
 * Builds the animated values for an indeterminate circular progress arc and hands them to
 * CrashController to draw. One infinite transition drives all four, so they stay in step: a
 * whole-number rotation step, a base angle that turns once per rotation, and head and tail angles
 * that sweep up to JUMP_ROTATION_ANGLE.
 */
package app.ui3

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.Stroke
import navigation.NullableArgumentConfig
import progress.ProgressEasings

/** One turn of the spinning arc (ms), the rotation steps per cycle and the head's and tail's timing. */
private const val ROTATION_DURATION = 1332
private const val ROTATIONS_PER_CYCLE = 5
/**
 * Half a rotation: 1332 / 2 = 666 ms.
 */
private const val HEAD_AND_TAIL_DURATION = ROTATION_DURATION / 2
private const val BASE_ROTATION_ANGLE = 286f
private const val JUMP_ROTATION_ANGLE = 290f

/**
 * The spinning arc's four animated states (rotation step, the arc's head and tail, the base
 * rotation) handed to CrashController, which draws the arc from them each frame.
 */
@Composable
fun indeterminateArcDrawer(strokeWidth: Float, color: Long, stroke: Stroke): CrashController {
  val transition = rememberInfiniteTransition("IndeterminateArcProgress")
  // Int.VectorConverter keeps the step a whole number; it runs from 0 to 5 over 1332 × 5 = 6660
  // ms, about one step per rotation.
  val rotation = transition.animateValue(0, ROTATIONS_PER_CYCLE, Int.VectorConverter,
    infiniteRepeatable(tween(ROTATION_DURATION * ROTATIONS_PER_CYCLE, easing = LinearEasing)))
  val baseRotation = transition.animateFloat(0f, BASE_ROTATION_ANGLE,
    infiniteRepeatable(tween(ROTATION_DURATION, easing = LinearEasing)))
  val head = transition.animateFloat(0f, JUMP_ROTATION_ANGLE, infiniteRepeatable(keyframes {
    // The keyframes span a full 1332 ms turn. The head eases from 0 to 290 degrees by 666 ms and
    // then stays there, since 290 is also the target, until the turn ends.
    durationMillis = HEAD_AND_TAIL_DURATION * 2
    0f at 0 using ProgressEasings.arcEasing
    JUMP_ROTATION_ANGLE at HEAD_AND_TAIL_DURATION
  }))
  // The tail's keyframes are the first commit's (NullableArgumentConfig kind 1).
  @Suppress("UNCHECKED_CAST")
  val tail = transition.animateFloat(0f, JUMP_ROTATION_ANGLE,
    infiniteRepeatable(keyframes(NullableArgumentConfig(1) as KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit)))
  return CrashController(strokeWidth, color, stroke, rotation, head, tail, baseRotation)
}
