package profile.ui

import app.session.Session
import eu.obvano.mobile.R
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** After a login with several profiles, from the app's start: the pick, and the PIN of a profile behind one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ProfilePickTest {

  @Test
  fun annaPicksKidsWhoseLoginAndProfileEditsAskForItsPin() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Who is watching?", "Anna", "Kids")) })

      screen.tap("Kids")
      assertTrue(screen.texts().toString(), screen.waitFor { "PIN of Kids" in screen.texts() })
      // The session comes from Koin's global context, the instance the running app reads and
      // writes.
      val session = GlobalContext.get().get<Session>()
      // Four wrong digits are cleared and select nothing.
      screen.type(0, "0000")
      // Checked without waiting: right after the fourth wrong digit, the field is empty and the
      // PIN prompt remains.
      assertTrue(screen.texts().toString(), "PIN of Kids" in screen.texts() && "0000" !in screen.texts())
      // No profile has been selected since login, so the session's profile is still null.
      assertNull(session.profile)

      screen.type(0, "1234")
      // Profile 12 is "Kids", as the name check below confirms.
      assertTrue(screen.texts().toString(), screen.waitFor { session.profileId == 12L })
      assertTrue(screen.texts().toString(), screen.waitFor { "Who is watching?" !in screen.texts() && "PIN of Kids" !in screen.texts() })
      assertEquals("Kids", session.profile!!.name)

      // Under Kids, Edit profiles asks for its PIN before a row's form: the right one opens Anna's.
      val activity = screen.activity
      assertTrue(screen.texts().toString(), screen.waitFor { "Channels" in screen.texts() })
      // Menu labels come from string resources, so the taps follow the app's own wording.
      screen.tap(activity.getString(R.string.saved_account))
      screen.tap(activity.getString(R.string.account_action_edit_profiles))
      assertTrue(screen.texts().toString(), screen.waitFor { "Add profile" in screen.texts() && "Anna" in screen.texts() })
      screen.tap("Anna")
      // The prompt names the current profile, "Kids", not "Anna", the row tapped.
      assertTrue(screen.texts().toString(), screen.waitFor { "PIN of Kids" in screen.texts() })
      screen.type(0, "1234")
      // After the right PIN, the form tag plus "Anna" shows the tapped row's form opened, not the
      // current profile's.
      assertTrue(screen.texts().toString(), screen.waitFor { screen.tags("profile_form").isNotEmpty() && "Anna" in screen.texts() })
    }
  }
}
