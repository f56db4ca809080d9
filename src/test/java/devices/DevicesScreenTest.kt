/*
 * Shows DevicesScreen inside MainActivity after a logged-in start and taps Remove. It checks that
 * the screen drops the TV but keeps the phone, and that the middleware's data no longer holds
 * device 21 for the customer. The second callback collects messages, and that list must stay empty
 * throughout.
 */
package devices

import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The devices screen inside MainActivity after the start: anna's devices, and one removed from the list at once. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DevicesScreenTest {

  @Test
  fun annasDevicesShowAndTheRemovedOneLeavesTheListAndTheMiddleware() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val messages = mutableListOf<String>()
      ScreenInMainActivity { DevicesScreen({}, { messages += it }) }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // The screen's texts serve as the failure message, so a timeout shows what was on screen.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Living room TV", "Phone")) })

        driver.tap("Remove")
        assertTrue(driver.texts().toString(), driver.waitFor { "Living room TV" !in driver.texts() && "Phone" in driver.texts() })
        assertTrue(driver.waitFor { server.data().customers.single { it.login == "anna" }.devices.none { it.id == 21L } })
        assertEquals(emptyList<String>(), messages)
      }
    }
  }
}
