/*
 * Covers the profile form reached from the profiles list after a logged-in start. kidsForm is the
 * shared setup: it makes profile 11 current without a PIN, hosts the list and form routes, opens
 * the "Kids" form and waits until its name is loaded. It then hands the driver and server to the
 * test body, inside the screen's and server's use blocks. The first test renames "Kids" and checks
 * the server keeps its PIN, then adds a profile whose two-digit PIN is refused before four digits
 * are accepted. The second test ticks and unticks channels in the whitelist picker and checks only
 * the one left ticked is saved with the new name.
 */
package profile.ui

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.repository.ProfileRepository
import app.session.Session
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The profile form from the profiles list after the start: a profile edited, one added, a PIN of
 * the wrong shape refused; a profile's channel whitelist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfileFormTest {

  /** Anna's profiles list after the start, with its form route: Kids' form opened, its name and PIN loaded. */
  private fun kidsForm(test: (ScreenDriver, MiddlewareServer) -> Unit) {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Profile 11 is selected with a null PIN, so the list opens its rows' forms directly without
      // asking for one.
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      ScreenInMainActivity {
        val navController = rememberNavController()
        NavHost(navController, PROFILES_ROUTE) {
          composable(PROFILES_ROUTE, content = profilesDestination(navController))
          // PROFILE_FORM_ARGUMENTS carry which profile the form edits; adding uses the same route.
          composable(PROFILE_FORM_ROUTE, PROFILE_FORM_ARGUMENTS, content = profileFormDestination(navController))
        }
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // The list's own text: MainActivity's own screen under it (the stored session's pick) shows Kids too.
        assertTrue(driver.texts().toString(), driver.waitFor { "Add profile" in driver.texts() })
        driver.tap("Kids")
        // The name field's tag alone only shows the form is open; "Kids" among the texts shows the
        // profile's data has arrived.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("field_profile_name").isNotEmpty() && "Kids" in driver.texts() })
        // The body runs while the screen is still open; the screen closes before the server does.
        test(driver, server)
      }
    }
  }

  @Test
  fun aProfileIsEditedAndOneAddedThroughTheFormAndAShortPinIsRefused() {
    kidsForm { driver, server ->
      // A new name saved goes back to the list, which shows it.
      driver.type(0, "Children")
      driver.tap("button_save_profile")
      // The form has closed once no node carries the "profile_form" tag, meaning the save
      // succeeded and navigation went back to the list.
      assertTrue(driver.texts().toString(), driver.waitFor { "Children" in driver.texts() && driver.tags("profile_form").isEmpty() })
      // Profile 12 of customer 1 is the "Kids" profile just renamed.
      val kids = server.data().customers.single { it.id == 1L }.profiles.single { it.id == 12L }
      // Only the name was retyped, so the stored PIN stays the one loaded with the form.
      assertEquals("Children" to "1234", kids.name to kids.pin)

      // A new profile: a PIN of two digits is refused with the middleware's message, the form stays.
      driver.tap("Add profile")
      assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("field_profile_name").isNotEmpty() })
      driver.type(0, "Guest")
      // Field index 1 is the PIN field; "12" has the wrong length.
      driver.type(1, "12")
      driver.tap("button_save_profile")
      // The refusal text is the middleware's reply, shown while the form stays open with its typed
      // values.
      assertTrue(driver.texts().toString(), driver.waitFor { "The PIN has four digits" in driver.texts() })
      driver.type(1, "4321")
      driver.tap("button_save_profile")
      assertTrue(driver.texts().toString(), driver.waitFor { "Guest" in driver.texts() && driver.tags("profile_form").isEmpty() })
      val guest = server.data().customers.single { it.id == 1L }.profiles.single { it.name == "Guest" }
      assertEquals("4321", guest.pin)
    }
  }

  @Test
  fun aProfilesChannelWhitelistIsChosenOverTheFormAndSavedWithIt() {
    kidsForm { driver, server ->
      driver.type(0, "Children")
      driver.tap("button_whitelist")
      // tags with the "whitelist_channel_" prefix lists one tag per channel row; two are needed
      // for the tick sequence below.
      assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("whitelist_channel_").size >= 2 })
      // The tags are full strings; each ends in the channel's id after the prefix.
      val (first, second) = driver.tags("whitelist_channel_").take(2)
      // Ticked and unticked again, the first stays out; the name typed meanwhile stays.
      driver.tap(first)
      driver.tap(second)
      // A second tap on the first row unticks it, so only the second row stays ticked.
      driver.tap(first)
      driver.tap("button_whitelist_done")
      // No channel tags left means the picker has closed back onto the form.
      assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("whitelist_channel_").isEmpty() })
      driver.tap("button_save_profile")
      assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("profile_form").isEmpty() })
      val kids = server.data().customers.single { it.id == 1L }.profiles.single { it.id == 12L }
      // Parsing the second tag after its prefix gives the one channel id expected in the
      // whitelist; the name typed before opening the picker must survive too.
      assertEquals("Children" to listOf(second.removePrefix("whitelist_channel_").toLong()), kids.name to kids.whitelist)
    }
  }
}
