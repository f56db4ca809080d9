/*
 * Hosts ProfilesScreen directly inside MainActivity. Every route callback records into "routed",
 * and one SavedStateHandle is shared across openings. Under "Anna", current and without a PIN,
 * rows and Add profile route straight to the form. Under "Kids", PIN-guarded, any change first
 * routes to the PIN with the current profile's PIN and name and parks the target in the handle.
 * After the server is closed the load fails, showing a retry button that routes back.
 */
package profile.ui

import androidx.lifecycle.SavedStateHandle
import app.repository.ProfileRepository
import app.session.Session
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profiles list (the account menu's Edit profiles) after the start: the customer's profiles, and the current profile's PIN before a change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfilesScreenTest {

  @Test
  fun theCustomersProfilesShowAChangeUnderAProfileWithAPinAsksForItFirstAndAFailedLoadGoesUp() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val session = koin.get<Session>()
      val routed = mutableListOf<String>()
      val handle = SavedStateHandle()
      // open composes the screen, waits for the list to load, runs the check, and closes the
      // screen at the end.
      fun open(check: (ScreenDriver) -> Unit) = ScreenInMainActivity {
        // Callbacks in order: back, add, edit with id and name, and PIN with the current PIN, an
        // unused value and the current name.
        ProfilesScreen(handle, { routed += "back" }, { routed += "add" }, { id, name -> routed += "edit $id $name" },
          { pin, _, name -> routed += "pin $pin $name" })
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Anna", "Kids", "Add profile")) })
        check(driver)
      }

      // Anna, the current profile, has no PIN: a row opens its profile's form, Add profile an empty one.
      runBlocking { session.profile = koin.get<ProfileRepository>().select(11L, null) }
      open { driver ->
        driver.tap("Kids")
        driver.tap("Add profile")
        // Each tap routes immediately and in order; the form itself is not opened here.
        assertEquals(listOf("edit 12 Kids", "add"), routed)
      }

      // Under Kids, whose PIN guards the changes, the PIN comes first; the row waits in the entry's state.
      runBlocking { session.profile = koin.get<ProfileRepository>().select(12L, "1234") }
      routed.clear()
      open { driver ->
        driver.tap("Anna")
        // The PIN callback gets the current profile's PIN and name, not those of the row tapped.
        assertEquals(listOf("pin 1234 Kids"), routed)
        // The tapped row's id and name wait in the handle until the PIN is entered.
        assertEquals(11L, handle.get<Long>("profile_id"))
        assertEquals("Anna", handle.get<String>("profile_name"))
        driver.tap("Add profile")
        // Add profile overwrites the parked target with id -1 and removes the name.
        assertEquals(-1L, handle.get<Long>("profile_id"))
        assertNull(handle.get<String>("profile_name"))
      }

      // With the middleware gone the load fails: its error shows, and its button goes up.
      server.close()
      routed.clear()
      ScreenInMainActivity {
        ProfilesScreen(handle, { routed += "back" }, { }, { _, _ -> }, { _, _, _ -> })
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("button_retry").isNotEmpty() })
        // The failed load shows only the error, with no profile rows.
        assertTrue(driver.texts().toString(), "Anna" !in driver.texts())
        driver.tap("button_retry")
        // The retry button routes back rather than loading again.
        assertEquals(listOf("back"), routed)
      }
    }
  }
}
