/*
 * Shows HelpScreen in MainActivity after login with profile 11 selected. It checks that the
 * portal's page titles are listed, that a page's text appears only after its title is tapped, and
 * that a second tap hides it again.
 */
package app.help

import app.repository.ProfileRepository
import app.session.Session
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The help screen inside MainActivity after the start: the portal's pages, one opened with its text. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HelpScreenTest {

  @Test
  fun thePortalsPagesShowAndOneOpensWithItsText() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // A profile is put in the session before the screen loads; 11 is selected with a null PIN.
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      ScreenInMainActivity { HelpScreen({}) }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Terms of use", "Privacy policy")) })
        // No page text shows before any tap.
        assertTrue("The service is for private viewing only." !in driver.texts())

        driver.tap("Terms of use")
        assertTrue(driver.texts().toString(), driver.waitFor { "The service is for private viewing only." in driver.texts() })
        // Tapping the same title again hides its text.
        driver.tap("Terms of use")
        assertTrue(driver.waitFor { "The service is for private viewing only." !in driver.texts() })
      }
    }
  }
}
