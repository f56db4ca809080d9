package progress

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The easings of the spinning progress arc. */
object ProgressEasings {
  /** The arc's head and tail: fast out, slow in (Material's circular easing). */
  @JvmField
  val arcEasing: Easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
}
