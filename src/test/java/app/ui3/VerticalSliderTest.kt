/*
 * Drives ProgressComposables.ProgressIndicator, placed in a 40 by 200 dp box in MainActivity, with
 * raw MotionEvents and checks the values it reports. Every value passed to its callback is
 * appended to values. After a touch the helper can assert state.progress, which the test treats as
 * whether a drag is under way. The drag starts at 0.5, moves up, then goes past each end, and the
 * value must stay within 0 to 1.
 */
package app.ui3

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The vertical slider (ProgressIndicator, as the player's brightness panel holds it): its value from a drag. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class VerticalSliderTest {

  @Test
  fun aDragMovesTheValueWithinItsEndsAndTheStateShowsTheDrag() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val values = mutableListOf<Float>()
      val state = ProgressState()
      ScreenInMainActivity {
        // At mdpi one dp is one pixel, so the box is 200 px tall and a 60 px move is 0.3 of its
        // height.
        Box(Modifier.size(40.dp, 200.dp).testTag("slider")) {
          // The initial value is 0.5, and the lambda records every value the slider reports.
          ProgressComposables.ProgressIndicator(state, 0.5f, { v: Float -> values += v }, Modifier, 0L, 0L, currentComposer, 0)
        }
      }.use { screen ->
        val bounds = screen.nodes { nodes -> nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "slider" } }
          .single { it.config.getOrNull(SemanticsProperties.TestTag) == "slider" }.boundsInWindow
        // The drag runs along the box's vertical centre line, in window coordinates, as the decor
        // view receives them.
        val x = bounds.center.x
        val view = screen.activity.window.decorView
        val down = SystemClock.uptimeMillis()
        // All events share one down time, and the looper advances one 16 ms frame after each. When
        // dragging is given, the state's flag must equal it.
        fun touch(action: Int, y: Float, dragging: Boolean? = null) {
          view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
          shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
          if (dragging != null) assertEquals(dragging, state.progress.value)
        }
        // From the middle 60 px up (the drag counts from the touch slop on), then far beyond the top.
        touch(MotionEvent.ACTION_DOWN, bounds.center.y, dragging = false)
        // Six moves of 10 px each, 60 px in all.
        for (step in 1..6) touch(MotionEvent.ACTION_MOVE, bounds.center.y - step * 10)
        assertEquals(true, state.progress.value)
        val moved = values.last()
        // 60 px over 200 px is 0.3, so the value must lie above 0.5 and at most 0.8. It may be
        // lower, because the movement within the slop does not count.
        assertTrue("up raises the value by at most the way moved: $moved", moved > 0.5f && moved <= 0.5f + 60f / 200f)
        // 300 px above the top must pin the value to exactly 1, with no tolerance.
        touch(MotionEvent.ACTION_MOVE, bounds.top - 300f)
        assertEquals(1f, values.last(), 0f)
        // Down past the bottom: the value stops at 0; the drag ends with the touch.
        touch(MotionEvent.ACTION_MOVE, bounds.bottom + 300f)
        assertEquals(0f, values.last(), 0f)
        // The up comes at the same clamped position, and the flag must be back to false.
        touch(MotionEvent.ACTION_UP, bounds.bottom + 300f, dragging = false)
      }
    }
  }
}
