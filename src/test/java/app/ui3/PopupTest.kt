package app.ui3

import android.os.Looper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The popup (PopupHelper.showPopup): shown under its anchor while its state is visible, gone once its hide animation has run. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class PopupTest {

  @Test
  fun thePopupOpensUnderItsAnchorAndLeavesAfterItsHideAnimation() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val state = PopupState()
      val shown = mutableListOf<Boolean>()
      ScreenInMainActivity {
        Box(Modifier.offset(100.dp, 100.dp).size(40.dp)) {
          val content: @Composable ColumnScope.() -> Unit = {
            Box(Modifier.size(80.dp, 50.dp))
            DisposableEffect(Unit) { shown += true; onDispose { shown += false } }
          }
          PopupHelper.showPopup(state, {}, 0L, PaddingValues(0.dp), null, content as ComposableLambda, currentComposer, 0)
        }
      }.use { screen ->
        fun frames(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        screen.nodes()
        assertEquals(emptyList<Boolean>(), shown)
        state.visible.value = true
        frames(100)
        assertEquals(listOf(true), shown)
        // Placed under the anchor from its start: the popup's left edge 20 px left of the anchor's
        // centre, growing from a quarter of its width.
        assertEquals(-20, state.offsetState.intValue)
        assertEquals(0.25f, state.elevationState.floatValue, 0.001f)
        state.visible.value = false
        frames(16)
        assertEquals("still there while it fades out", listOf(true), shown)
        frames(400)
        assertEquals(listOf(true, false), shown)
      }
    }
  }
}
