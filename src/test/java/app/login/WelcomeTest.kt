/*
 * Starts the app with onboarding enabled in MiddlewareData and checks WelcomeViewModel both when
 * the pages arrive and when the middleware is gone.
 */
package app.login

import android.os.Looper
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
      // The screen's texts after the pending measure and layout (ScreenDriver).
      val screen = StandInStart.screen(server)
      // The first page's title and its text show that the pager holds the fetched pages.
      assertTrue(screen.texts().toString(), screen.waitFor { "Live TV" in screen.texts() })
      assertTrue(screen.texts().toString(), "Watch your channels anywhere." in screen.texts())
    }
  }

  @Test
  fun aFailedFetchEndsTheLoadingWithoutPages() {
    MiddlewareServer(MiddlewareData.sample().apply { onboarding = true }).use { server ->
      StandInStart.start(server)
      // Closing the server right after start makes the onboarding fetch fail.
      server.close()
      val viewModel = GlobalContext.get().get<WelcomeViewModel>()
      // Polls up to 250 times, each time sleeping 20 ms and advancing the main looper by 20 ms.
      repeat(250) {
        if (!viewModel.screenState.value.loading) return@repeat
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      }
      val state = viewModel.screenState.value
      assertFalse(state.loading)
      // The failure ends loading with an empty page list.
      assertEquals(emptyList<WelcomePageState>(), state.countries)
    }
  }
}
