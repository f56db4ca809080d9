package profile.ui

import app.session.Session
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
  fun annaPicksKidsWhoseLoginAsksForItsPin() {
    MiddlewareServer().use { server ->
      val screen = StandInStart.screen(server)
      screen.logIn("anna", "secret1")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("Who is watching?", "Anna", "Kids")) })

      screen.tap("Kids")
      assertTrue(screen.texts().toString(), screen.waitFor { "PIN of Kids" in screen.texts() })
      val session = GlobalContext.get().get<Session>()
      // Four wrong digits are cleared and select nothing.
      screen.type(0, "0000")
      assertTrue(screen.texts().toString(), "PIN of Kids" in screen.texts() && "0000" !in screen.texts())
      assertNull(session.profile)

      screen.type(0, "1234")
      assertTrue(screen.texts().toString(), screen.waitFor { session.profileId == 12L })
      assertTrue(screen.texts().toString(), screen.waitFor { "Who is watching?" !in screen.texts() && "PIN of Kids" !in screen.texts() })
      assertEquals("Kids", session.profile!!.name)
    }
  }
}
