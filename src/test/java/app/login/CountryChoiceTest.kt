/*
 * Drives the login screen, started against a MiddlewareServer holding the sample data, through the
 * country dialog and checks where the chosen country's ids end up. A tap on a country tag updates
 * ProviderManager's provider asynchronously, so each check polls with waitFor. Only then does it
 * read the provider saved in the "provider" preferences file and the country_selected flag.
 */
package app.login

import android.content.Context
import android.content.SharedPreferences
import app.session.ProviderStoreImpl
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import providers.ProviderManager

/** The country choice on the login screen from the start: the chosen country's ids become the provider's. */
@RunWith(RobolectricTestRunner::class)
class CountryChoiceTest {

  @Test
  fun theChosenCountrysIdsAreSavedAsTheProvider() {
    MiddlewareServer(MiddlewareData.sample()).use { server ->
      val screen = StandInStart.screen(server)
      val app = RuntimeEnvironment.getApplication()
      assertTrue(screen.texts().toString(), screen.waitFor { "Select country" in screen.texts() })
      // No country_ tags exist until the dialog is opened.
      assertTrue(screen.tags("country_").isEmpty())

      screen.tap("Select country")
      // The sample data gives two countries, tagged by their position in the list.
      assertEquals(listOf("country_0", "country_1"), screen.tags("country_"))
      screen.tap("country_1")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.tags("country_").isEmpty() })

      // The provider changes only after the dialog closes, so this polls. country_1 carries id 5
      // and customer id 2, as asserted below, with the server's own base URL.
      assertTrue(screen.waitFor { ProviderManager.instance!!.provider.value.id == 5L })
      val stored = ProviderStoreImpl(app.getSharedPreferences("provider", Context.MODE_PRIVATE)).get()
      assertEquals(listOf(5L, 2L, server.baseUrl()), listOf(stored.id, stored.customerId, stored.baseUrl))
      // The flag lives in the SharedPreferences that Koin provides, or, when Koin has none, in the
      // app's default preferences file named after the package.
      val preferences = GlobalContext.get().getOrNull<SharedPreferences>()
        ?: app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
      assertTrue(preferences.getBoolean("country_selected", false))

      // The dialog shows the chosen country marked; the first country takes the ids (1, 1) back.
      screen.tap("Select country")
      assertTrue("✓" in screen.texts())
      screen.tap("country_0")
      assertTrue(screen.waitFor { ProviderManager.instance!!.provider.value.id == 1L })
      assertFalse("✓" in screen.texts())
      assertEquals(1L, ProviderStoreImpl(app.getSharedPreferences("provider", Context.MODE_PRIVATE)).get().customerId)
    }
  }
}
