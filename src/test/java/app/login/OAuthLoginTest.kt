/*
 * Starts the login screen with two extra sign-in names in the portal's OAuth list and checks which
 * of their buttons start an activity for a result.
 */
package app.login

import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The portal's third-party sign-ins from the start: a button each on the login form. */
@RunWith(RobolectricTestRunner::class)
class OAuthLoginTest {

  @Test
  fun theGoogleButtonOpensGooglesSignIn() {
    val data = MiddlewareData.sample().apply { oAuthLogins.addAll(listOf("Google", "Apple")) }
    MiddlewareServer(data).use { server ->
      val screen = StandInStart.screen(server)
      // tap throws while the button is missing, so retrying it through runCatching both waits for
      // the portal and taps the button.
      assertTrue(screen.waitFor { runCatching { screen.tap("Apple") }.isSuccess })
      // A sign-in the code gives no action opens nothing.
      assertNull(shadowOf(screen.activity).nextStartedActivityForResult)

      screen.tap("Google")
      // The tap launches an activity for a result, and its intent action names the sign-in client.
      val started = shadowOf(screen.activity).nextStartedActivityForResult
      // The stand-in client has no sign-in implementation.
      assertEquals("com.google.android.gms.auth.NO_IMPL", started.intent.action)
    }
  }
}
