package app.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import java.time.Duration

/** The welcome pager from the start: a portal with onboarding pages opens it before the login form. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

  @Test
  fun thePagerShowsTheMiddlewaresOnboardingPages() {
    val data = MiddlewareData.sample().apply { onboarding = true }
    MiddlewareServer(data).use { server ->
      val activity = StandInStart.screen(server).activity

      var shown = texts(activity.window.decorView)
      repeat(250) {
        if ("Live TV" in shown) return@repeat
        Thread.sleep(20)
        shown = texts(activity.window.decorView)
      }
      assertTrue(shown.toString(), "Live TV" in shown)
      assertTrue(shown.toString(), "Watch your channels anywhere." in shown)
    }
  }

  @Test
  fun aFailedFetchEndsTheLoadingWithoutPages() {
    MiddlewareServer(MiddlewareData.sample().apply { onboarding = true }).use { server ->
      StandInStart.start(server)
      server.close()
      val viewModel = GlobalContext.get().get<WelcomeViewModel>()
      repeat(250) {
        if (!viewModel.screenState.value.loading) return@repeat
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      }
      val state = viewModel.screenState.value
      assertFalse(state.loading)
      assertEquals(emptyList<WelcomePageState>(), state.countries)
    }
  }

  private fun texts(decor: View): List<String> {
    repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    val root = findRoot(decor) ?: return emptyList()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
      .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
  }

  private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    return null
  }
}
