/*
 * Walks the app from its start through registration to the confirmation code form, then checks
 * that the code is required, that a wrong code is refused and that the right one logs the customer
 * in. The server's data object is kept, so the test can read the code the server generated for the
 * new customer and see it cleared once used.
 */
package app.login

import app.session.Session
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The verification of a new registration from the login screen: the code is required, a wrong one refused, the right one logs the customer in. */
// A tall screen: the form's list holds its submit button below its fields.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class ConfirmationTest {

  @Test
  fun theCodeSentAtRegistrationConfirmsAndLogsIn() {
    val data = MiddlewareData.sample()
    // Set before the server is built from this data, so the server starts with registrationPage
    // off.
    data.registrationPage = false
    MiddlewareServer(data).use { server ->
      val screen = StandInStart.screen(server)
      assertTrue(screen.texts().toString(), screen.waitFor { "Create an account" in screen.texts() })
      screen.tap("Create an account")
      assertTrue(screen.texts().toString(), screen.waitFor { "Repeat password" in screen.texts() })
      // Fields by index: login, email, password and repeated password.
      listOf("dora", "dora@example.org", "secret4", "secret4").forEachIndexed { i, v -> screen.type(i, v) }
      screen.tap("English")
      screen.tap("I accept the terms of use")
      screen.tap("REGISTER")
      // The code form replaces the registration form: "Code" shows and "Repeat password" is gone.
      assertTrue(screen.texts().toString(), screen.waitFor { "Code" in screen.texts() && "Repeat password" !in screen.texts() })
      val dora = data.customers.single { it.login == "dora" }

      // An empty code is not sent; a wrong one is refused with the middleware's message.
      screen.tap("CONTINUE")
      assertTrue(screen.texts().toString(), screen.waitFor { "This field is required" in screen.texts() })
      // Always differs from the real code: "000000", or "111111" if "000000" happens to be the
      // code.
      screen.type(0, "000000".takeIf { it != dora.confirmationCode } ?: "111111")
      screen.tap("CONTINUE")
      assertTrue(screen.texts().toString(), screen.waitFor { "Invalid code" in screen.texts() })
      // A refused code leaves the pending code in place.
      assertTrue(dora.confirmationCode != null)

      screen.type(0, dora.confirmationCode)
      screen.tap("CONTINUE")
      // Success both leaves the code form and puts a token into the Session held by the global
      // Koin context.
      assertTrue(screen.texts().toString(), screen.waitFor { "Code" !in screen.texts() && GlobalContext.get().get<Session>().token != null })
      // Once the right code is used, the server's customer no longer has a pending code.
      assertNull(dora.confirmationCode)
    }
  }
}
