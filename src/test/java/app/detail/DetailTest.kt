package app.detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailTest {
  private fun showButton(enabled: Boolean, rating: Float, onClick: () -> Unit): SemanticsNode {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      DetailActionButton.DetailActionButton(enabled, rating, null, onClick, currentComposer, 0)
    }
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(activity.window.decorView) ?: error("no ComposeView")
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
      .single { it.config.getOrNull(SemanticsActions.OnClick) != null }
  }

  private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
      for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    }
    return null
  }

  @Test
  fun ratingButtonShowsTheRatingAndReportsTaps() {
    var taps = 0
    val button = showButton(true, 7.5f) { taps++ }
    assertEquals(listOf("7.5"), button.config[SemanticsProperties.Text].map { it.text })
    button.config[SemanticsActions.OnClick].action!!.invoke()
    assertEquals(1, taps)
  }

  @Test
  fun ratingButtonWithoutIconIsDisabled() {
    val button = showButton(false, 3f) {}
    assertNotNull(button.config.getOrNull(SemanticsProperties.Disabled))
  }
}
