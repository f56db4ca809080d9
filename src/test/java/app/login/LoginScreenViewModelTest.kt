/*
 * Gets LoginScreenViewModel and OnboardingCache from Koin after StandInStart.start. It polls the
 * view model's state until the middleware's portal or onboarding answer has arrived, then reads
 * the state once. Each wait idles the main looper and sleeps 20 ms, for at most 10 seconds.
 */
package app.login

import app.data.OnboardingCache
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The login screen's configuration, from the portal and vendor the view model Koin builds loads. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenViewModelTest {

  @Test
  fun theRegistrationAndForgotPasswordDestinationsComeFromThePortal() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      val viewModel = GlobalContext.get().get<LoginScreenViewModel>()
      // Typed before the portal has answered: kept.
      viewModel.onLoginChange("anna")
      val deadline = System.currentTimeMillis() + 10_000
      // registrationDestination stays null until the portal loads, so it serves as the loaded
      // signal; on timeout the cast below fails.
      while (viewModel.state.value.registrationDestination == null && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
      }
      val state = viewModel.state.value
      val registration = state.registrationDestination as BrowserState.WebViewState
      // The registration page is the middleware's portal/account path under the server's base URL.
      assertEquals(server.baseUrl() + "portal/account", registration.url)
      // The portal gives no lost-password page: the built-in flow.
      assertSame(LoginDestination.Default.INSTANCE, state.forgotPasswordDestination)
      // The login typed earlier survives the state update driven by the portal.
      assertEquals("anna", state.login)
    }
  }

  @Test
  fun theOnboardingPagesComeFromTheMiddlewareOnceAndThenFromTheCache() {
    val data = MiddlewareData.sample().apply { onboarding = true }
    MiddlewareServer(data).use { server ->
      StandInStart.start(server)
      val viewModel = GlobalContext.get().get<LoginScreenViewModel>()
      val deadline = System.currentTimeMillis() + 10_000
      // hasOnboarding turns true only once the pages have been fetched, and that fetch also fills
      // the cache.
      while (!viewModel.state.value.hasOnboarding && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
      }
      assertTrue(viewModel.state.value.hasOnboarding)
      // The middleware has no pages any more: the second fetch answers from the cache.
      data.onboarding = false
      // fetch is suspending, so it runs under runBlocking; the titles match the sample pages the
      // first fetch got.
      val pages = runBlocking { GlobalContext.get().get<OnboardingCache>().fetch() }
      assertEquals(listOf("Live TV", "Catch-up"), pages.map { it.title })
    }
  }
}
