/*
 * Drives the provider screen reached from the login form: back navigation, the empty-name check, a
 * name the provider directory refuses and one it knows. The chosen provider is read back through
 * ProviderStoreImpl over the "provider" preferences file. The screen writes that file only after a
 * successful lookup.
 */
package app.login

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import app.session.ProviderStoreImpl
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareData
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The provider choice from the login screen: the name looked up at the provider directory becomes the provider. */
@RunWith(RobolectricTestRunner::class)
class ProviderChoiceTest {

  @Test
  fun theProviderFoundByItsNameIsSavedAndAnUnknownOneIsRefused() {
    MiddlewareServer(MiddlewareData.sample()).use { server ->
      val screen = StandInStart.screen(server)
      val app = RuntimeEnvironment.getApplication()
      assertTrue(screen.texts().toString(), screen.waitFor { "Log in with your provider" in screen.texts() })
      screen.tap("Log in with your provider")
      assertTrue(screen.texts().toString(), screen.waitFor { "Your provider" in screen.texts() })
      // The title bar's back arrow (the first commit's ErrorTextContent) goes back to the login form.
      screen.untitledClickables().first().config[SemanticsActions.OnClick].action!!()
      assertTrue(screen.texts().toString(), screen.waitFor { "Your provider" !in screen.texts() && "Log in with your provider" in screen.texts() })
      screen.tap("Log in with your provider")
      // The screen is reopened for the lookups below.
      assertTrue(screen.texts().toString(), screen.waitFor { "Your provider" in screen.texts() })

      // An empty name is not looked up; an unknown one stays on the screen with the directory's refusal.
      screen.tap("Continue")
      assertTrue(screen.texts().toString(), screen.waitFor { "This field is required" in screen.texts() })
      // Field 0 is the provider name.
      screen.type(0, "nowhere")
      screen.tap("Continue")
      assertTrue(screen.texts().toString(), screen.waitFor { "The provider is not known, or has not registered this device." in screen.texts() })
      val store = ProviderStoreImpl(app.getSharedPreferences("provider", Context.MODE_PRIVATE))
      // The refusal leaves the saved provider as it was.
      assertEquals("Stand-in middleware", store.get().name)

      screen.type(0, "demo")
      screen.tap("Continue")
      // A known name closes the screen and returns to the login form.
      assertTrue(screen.texts().toString(), screen.waitFor { "Log in" in screen.texts() && "Your provider" !in screen.texts() })
      // The save follows the navigation, so it is polled; demo resolves to id 1 on the same
      // server.
      assertTrue(screen.waitFor { store.get().name == "demo" })
      assertEquals(listOf(1L, server.baseUrl()), listOf(store.get().id, store.get().baseUrl))
    }
  }
}
