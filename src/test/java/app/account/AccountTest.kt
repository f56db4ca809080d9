/*
 * Robolectric UI tests for the account menu. One test drives AccountScreen directly with callbacks
 * that record route names; the others start the app against a local MiddlewareServer, log in and
 * walk from the home screen into the menu. The recorded names and the texts on screen show which
 * sections appear for a normal account and for one made for the device, and where each entry
 * leads. The logout test relies on the confirmation's answer arriving through the SavedStateHandle
 * it passes in. Each test closes its own server through use, so changes to its data stay within
 * that test.
 */
package app.account

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import app.repository.ProfileRepository
import app.session.Session
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.R
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.tapInTurn
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account menu from the app's start: the sections from the account, portal and vendor, and where each entry goes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AccountTest {

  @Test
  fun theMenuFromTheAccountPortalAndVendorRoutesEachEntryAndLogsOutOnceConfirmed() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Profile 11 is selected before the screen is built, and the screen's header and purchase
      // link both reflect it.
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      // Each callback appends its name, so the list records which entries were tapped and in what
      // order.
      val routed = mutableListOf<String>()
      // The screen watches this handle for the logout confirmation's answer, which the test writes
      // further down.
      val results = SavedStateHandle()
      ScreenInMainActivity {
        AccountScreenKt.AccountScreen(results, { routed += "logOut" }, { routed += "back" }, { routed += "preferences" },
          { routed += "devices" }, { routed += "editCustomer" }, { routed += "editProfiles" }, { routed += "help" },
          { routed += "confirmLogout" }, { routed += "profiles" }, { routed += "qr" }, { routed += "channelSort" },
          { routed += "subscriptions" }, { url: String, close: String? -> routed += "web $url $close" }, { routed += "refresh" },
          Modifier, null, currentComposer, 0)
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // Waiting for Log out first keeps the full list of texts below from being read before the
        // menu is there.
        assertTrue(driver.waitFor { driver.texts().contains("Log out") })
        // Anna's header, then her sections: profiles, the settings the portal and vendor allow, help, log out.
        assertEquals(listOf("Welcome", "Anna", "Change profile", "Settings", "Edit account", "Edit profiles", "Channel order",
          "Devices", "Purchase", "Preferences", "Subscriptions", "Help", "Log out", "Back", "Account", "QR login"), driver.texts())
        // Devices, then Change profile, then Log out; Log out only asks for confirmation, so it
        // records confirmLogout rather than logOut.
        driver.tap("Devices")
        driver.tap("Change profile")
        driver.tap("Log out")
        assertEquals(listOf("devices", "profiles", "confirmLogout"), routed)
        // Purchase opens the portal's page for this customer and profile in the app's browser.
        driver.tap("Purchase")
        // The last route doubles as the failure message so that a mismatch shows the whole web
        // entry; customers_id=1 and profiles_id=11 come from the session set up above.
        assertTrue(routed.last(), routed.last().startsWith("web ") && "customers_id=1" in routed.last() && "profiles_id=11" in routed.last())
        // The confirmation's answer logs out.
        results["logout_confirmation_result"] = true
        // Writing true under the result key is what leads to the logOut callback; waitFor allows
        // for the screen collecting the result after the write.
        assertTrue(driver.waitFor { "logOut" in routed })
      }
    }
  }

  @Test
  fun theMenusProfileHelpAndAccountEntriesOpenTheirPagesFromTheStart() {
    MiddlewareServer().use { server ->
      // Ben (one profile, his device place freed) at Home; a portal without a page of its own for the account.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      // This is why Edit account below ends on the in-app form that asks to repeat the password.
      server.data().registrationPage = false
      val screen = StandInStart.screen(server)
      val activity = screen.activity as androidx.activity.ComponentActivity
      screen.logIn("ben", "secret2")
      // Sport Live showing marks that login finished and the home screen loaded; the message
      // prints every text if the wait times out.
      assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
      // A reusable check that the menu is showing, keyed on the localized Edit profiles label and
      // not on a fixed string.
      val menu = { screen.waitFor { activity.getString(R.string.account_action_edit_profiles) in screen.texts() } }
      screen.tap(activity.getString(R.string.saved_account))
      assertTrue(screen.texts().toString(), menu())

      // Change profile: the pick of Ben's profiles.
      screen.tap(activity.getString(R.string.account_action_change_profile))
      assertTrue(screen.texts().toString(), screen.waitFor { "Who is watching?" in screen.texts() && "Ben" in screen.texts() })
      // Every page must return to the menu on back, which menu() confirms each time.
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(menu())
      // Help: the portal's pages.
      screen.tap(activity.getString(R.string.account_action_help))
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Terms of use", "Privacy policy")) })
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(menu())
      // Edit profiles: Ben's profiles, whose Add profile opens the profile form.
      screen.tap(activity.getString(R.string.account_action_edit_profiles))
      assertTrue(screen.texts().toString(), screen.waitFor { "Add profile" in screen.texts() && "Ben" in screen.texts() })
      screen.tap("Add profile")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.tags("profile_form").isNotEmpty() })
      // Two presses: the first leaves the profile form, the second the list of profiles.
      activity.onBackPressedDispatcher.onBackPressed()
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(menu())
      // Edit account: the middleware's customer form.
      screen.tap(activity.getString(R.string.account_action_edit_customer))
      assertTrue(screen.texts().toString(), screen.waitFor { "Repeat password" in screen.texts() })
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(menu())
    }
  }

  @Test
  fun subscriptionsListsTheCustomersSubscriptionsWithTheirChannelsAndEndAndBackReturnsToTheMenu() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      // Taps the three texts one after another, opening the account menu and then its
      // subscriptions page.
      screen.tapInTurn("Anna", "Account", "Subscriptions")
      // Anna's Basic (three channels) and Family (one), both to the end of the stand-in's month.
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Basic", "Family")) })
      // Only the prefix is matched because the end date shown depends on the current month; "3
      // channels" and "1 channel" also check the plural and singular forms.
      assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("3 channels, valid until ") })
      assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("1 channel, valid until ") })
      // Sport is not shown as a text of its own on this page.
      assertTrue("Sport" !in screen.texts())
      screen.tap("Back")
      // Back returns to the menu: Log out is shown again and the subscription names are gone.
      assertTrue(screen.texts().toString(), screen.waitFor { "Log out" in screen.texts() && "Basic" !in screen.texts() })
    }
  }

  @Test
  fun anAccountMadeForTheDeviceOffersCreateAccountWhichOpensTheCustomerForm() {
    MiddlewareServer().use { server ->
      server.data().customers.single { it.login == "ben" }.apply { devices.clear(); autoGenerated = true }
      server.data().registrationPage = false
      val screen = StandInStart.screen(server)
      val activity = screen.activity as androidx.activity.ComponentActivity
      screen.logIn("ben", "secret2")
      assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
      // No header, profiles or log out for it: Create account and Log in instead.
      screen.tap(activity.getString(R.string.saved_account))
      val create = activity.getString(R.string.account_action_create_account)
      // Both entries are looked up through string resources, the same texts the menu shows.
      assertTrue(screen.texts().toString(), screen.waitFor { create in screen.texts() && activity.getString(R.string.account_action_log_in) in screen.texts() })
      // Checked right after the wait, once the menu is known to be showing.
      assertTrue(screen.texts().toString(), "Log out" !in screen.texts())
      // Create account (the portal has no page of its own): the middleware's customer form.
      screen.tap(create)
      assertTrue(screen.texts().toString(), screen.waitFor { "Repeat password" in screen.texts() })
    }
  }
}
