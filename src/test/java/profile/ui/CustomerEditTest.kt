package profile.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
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

/** The customer edit form inside MainActivity after the start: the middleware's form, a taken login refused, the change handed back as customer_edited. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class CustomerEditTest {

  @Test
  fun theFormChangesTheCustomerAndHandsCustomerEditedBack() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      ScreenInMainActivity {
        val navController = rememberNavController()
        NavHost(navController, "account") {
          composable("account") { entry ->
            val edited = entry.savedStateHandle.getStateFlow<Boolean?>("customer_edited", null).collectAsState().value
            TextButton({ navController.navigate(CUSTOMER_EDIT_ROUTE) }) { Text(if (edited == true) "Edited" else "Edit account") }
          }
          // customerEditDestination returns the composable content, built around the same
          // navController so it can pop back to "account".
          composable(CUSTOMER_EDIT_ROUTE, content = customerEditDestination(navController))
        }
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.waitFor { "Edit account" in driver.texts() })
        driver.tap("Edit account")
        assertTrue(driver.texts().toString(), driver.waitFor { "Repeat password" in driver.texts() })
        // ben's login is another customer's: refused, the form stays.
        listOf("ben", "anna@example.org", "secret9", "secret9").forEachIndexed { i, v -> driver.type(i, v) }
        // The form's choice and box, without which SAVE stays off.
        driver.tap("English")
        driver.tap("I accept the terms of use")
        driver.tap("SAVE")
        // Both conditions in one wait: the form is still up, and "ben" is still held by exactly
        // one customer, so no duplicate was saved.
        assertTrue(driver.texts().toString(), driver.waitFor { "Repeat password" in driver.texts() && server.data().customers.count { it.login == "ben" } == 1 })
        // Only the login field is retyped; the other fields and the ticked choices keep their
        // values for the second SAVE.
        driver.type(0, "anna2")
        driver.tap("SAVE")
        assertTrue(driver.texts().toString(), driver.waitFor { "Edited" in driver.texts() })
        // The customer with id 1 is the one whose form was edited; both the login and the password
        // typed earlier must be stored.
        val anna = server.data().customers.single { it.id == 1L }
        assertEquals("anna2" to "secret9", anna.login to anna.password)
      }
    }
  }
}
