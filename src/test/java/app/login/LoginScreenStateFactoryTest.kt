/*
 * Calls LoginScreenStateFactory.create with hand-built Portal and Vendor values and checks the
 * resulting forgot-password, registration and social-site entries.
 */
package app.login

import eu.obvano.core.model.Portal
import eu.obvano.core.model.Vendor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the login screen's links come out of the portal's settings. */
class LoginScreenStateFactoryTest {
  /**
   * Only the forgot-password flag, its URL and the registration flag vary. The second argument is
   * the URL that WebView2 pairs with the forgot page, as the first test shows, and the social list
   * offers three sites.
   */
  private fun portal(forgotEnabled: Boolean, forgotUrl: String?, registrationEnabled: Boolean) = Portal(
    null, "https://portal.test/done", forgotUrl, null, 1L, false, forgotEnabled, registrationEnabled, false,
    emptyList(), null, null, null, null, app.model.ContactType.None, null, emptyList(), listOf("facebook", "google", "x"), null,
  )

  private val vendor = Vendor(false, true, "fit", null, "https://portal.test", emptyList(), true, null)

  @Test
  fun forgotPasswordOpensThePortalPageWhenItHasOne() {
    val state = LoginScreenStateFactory.create(true, false, false, portal(true, "https://portal.test/lost", true), emptyList(), vendor)

    assertEquals(LoginDestination.WebView2("https://portal.test/lost", "https://portal.test/done"), state.forgotPasswordDestination)
    assertEquals(BrowserState.DefaultBrowserState.INSTANCE, state.registrationDestination)
    // Of the portal's three sites, only facebook comes out for this vendor and first argument.
    assertEquals(listOf("facebook"), state.socialSites)
  }

  @Test
  fun builtInFlowWithoutAPageAndNoLinkWhenDisabled() {
    // An empty forgot URL with the flow enabled gives the built-in Default destination, and
    // disabled registration gives no destination.
    val builtIn = LoginScreenStateFactory.create(false, false, false, portal(true, "", false), emptyList(), vendor)
    assertEquals(LoginDestination.Default.INSTANCE, builtIn.forgotPasswordDestination)
    assertNull(builtIn.registrationDestination)

    val disabled = LoginScreenStateFactory.create(false, false, false, portal(false, "https://portal.test/lost", false), emptyList(), vendor)
    // A disabled flow yields null even though a URL is set.
    assertNull(disabled.forgotPasswordDestination)
  }
}
