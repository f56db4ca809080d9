/*
 * Opens the middleware's own registration form, which appears when the portal has no registration
 * page, and fills its fields by index. The first test checks the errors shown per keystroke, the
 * terms box, a login the middleware refuses and the verification step. The second, with
 * registrationMethod "none", checks that registering logs the customer in. Results are read from
 * the MiddlewareData customers and from Session.
 */
package app.login

import app.session.Session
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The registration form from the login screen, where the portal has no registration page: the middleware's form, checked per keystroke, and its submit. */
// A tall screen: the form's list holds its submit button below its fields.
@Config(qualifiers = "h1000dp")
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

  /**
   * registrationPage is cleared before the screen starts, so the portal loaded at start offers no
   * page and the built-in form is used. The helper waits for the last field's label before
   * returning.
   */
  private fun openForm(data: MiddlewareData, server: MiddlewareServer): eu.obvano.mobile.ScreenDriver {
    data.registrationPage = false
    val screen = StandInStart.screen(server)
    assertTrue(screen.texts().toString(), screen.waitFor { "Create an account" in screen.texts() })
    screen.tap("Create an account")
    assertTrue(screen.texts().toString(), screen.waitFor { "Repeat password" in screen.texts() })
    return screen
  }

  /** Types the form's four fields: login, e-mail, password and its repeat. */
  private fun eu.obvano.mobile.ScreenDriver.fill(vararg values: String) = values.forEachIndexed { i, value -> type(i, value) }

  @Test
  fun aTakenLoginIsRefusedANewOneAwaitsItsVerification() {
    val data = MiddlewareData.sample()
    MiddlewareServer(data).use { server ->
      val screen = openForm(data, server)
      // Each value is wrong in its own way: a taken login, an incomplete address, a five-character
      // password and a repeat that differs.
      screen.fill("anna", "bob@example", "pass1", "pass")
      // Each field is checked as it is typed: the address, the form's pattern, the repeat.
      assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Enter a valid e-mail address", "At least six characters", "The passwords do not match")))
      screen.type(1, "bob@example.org")
      screen.type(2, "secret2")
      screen.type(3, "secret2")
      // Valid values clear the errors at once, without a submit.
      assertTrue(screen.texts().toString(), screen.texts().none { it == "The passwords do not match" || it == "At least six characters" })

      // Tapping English picks the form's language.
      screen.tap("English")
      // The terms' box: unticked again, it may not stay so.
      screen.tap("I accept the terms of use")
      screen.tap("I accept the terms of use")
      assertTrue(screen.texts().toString(), "This field is required" in screen.texts())
      screen.tap("I accept the terms of use")
      screen.tap("REGISTER")
      // The middleware refuses the existing login anna with its own message, shown on the form.
      assertTrue(screen.texts().toString(), screen.waitFor { "Login anna is taken" in screen.texts() })
      screen.type(0, "bob")
      screen.tap("REGISTER")
      // The portal verifies registrations by e-mail: the code's form follows.
      assertTrue(screen.texts().toString(), screen.waitFor { "Code" in screen.texts() && "Repeat password" !in screen.texts() })
      // The stored customer already has the password before verification.
      assertEquals("secret2", data.customers.first { it.login == "bob" }.password)
    }
  }

  @Test
  fun withoutVerificationTheNewCustomerIsLoggedIn() {
    val data = MiddlewareData.sample()
    data.registrationMethod = "none"
    MiddlewareServer(data).use { server ->
      val screen = openForm(data, server)
      screen.fill("carl", "carl@example.org", "secret3", "secret3")
      // The portal's choice of language becomes the new customer's locale.
      screen.tap("Slovenian")
      screen.tap("I accept the terms of use")
      screen.tap("REGISTER")
      // With no verification step, neither the form nor the login screen remains.
      assertTrue(screen.texts().toString(), screen.waitFor { "Repeat password" !in screen.texts() && "Log in" !in screen.texts() })
      assertTrue(GlobalContext.get().get<Session>().token != null)
      assertEquals("sl", data.customers.first { it.login == "carl" }.locale)
    }
  }
}
