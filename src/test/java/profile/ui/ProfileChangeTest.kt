/*
 * Starts logged in and makes profile 12 current with PIN "1234". It then hosts an account screen
 * plus the profile pick and PIN routes in a NavHost inside MainActivity. Tapping Change profile
 * opens the pick route, which must load the customer's profiles. Picking "Anna" must switch the
 * session to profile 11 and return to the account screen, with no PIN typed.
 */
package profile.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A change of profile inside MainActivity after the start: the pick route loads the customer's profiles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfileChangeTest {

  @Test
  fun aChangeOfProfileLoadsTheCustomersProfilesAndSelectsTheOnePicked() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val session = koin.get<Session>()
      // select is a suspend call, so runBlocking sets the current profile before anything is
      // composed.
      runBlocking { session.profile = koin.get<ProfileRepository>().select(12L, "1234") }
      ScreenInMainActivity {
        val navController = rememberNavController()
        NavHost(navController, "account") {
          composable("account") { TextButton({ navController.navigate(PROFILE_PICK_ROUTE) }) { Text("Change profile") } }
          composable(PROFILE_PICK_ROUTE, content = profilePickDestination(navController))
          // The PIN route is registered beside the pick route, though picking "Anna" here never
          // reaches it.
          composable(PROFILE_PIN_ROUTE, PROFILE_PIN_ARGUMENTS, content = profilePinDestination(navController))
        }
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.waitFor { "Change profile" in driver.texts() })
        driver.tap("Change profile")
        // Waiting for the heading and both names together proves the list came from the server,
        // not just that the route opened.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.texts().containsAll(listOf("Who is watching?", "Anna", "Kids")) })
        driver.tap("Anna")
        // One wait covers both the session switch and the return to the account screen, whichever
        // finishes first.
        assertTrue(driver.texts().toString(), driver.waitFor { session.profileId == 11L && "Change profile" in driver.texts() })
      }
    }
  }
}
