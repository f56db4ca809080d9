package app.navigation

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The scaffold's offline check from the app's start (the first commit's PortalDownloadsCheck). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PortalDownloadsTest {

  @Test
  fun withoutAConnectionThePortalsDownloadsOpenSavedAfterTheLogin() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
      try {
        val screen = ScreenDriver(controller.get())
        screen.settle()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        server.data().customers.single { it.login == "ben" }.devices.clear()
        screen.logIn("ben", "secret2")
        val saved = "bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route
        assertTrue(screen.selected().toString(), screen.waitFor { screen.selected() == saved })
      } finally {
        controller.pause().stop().destroy()
      }
    }
  }
}
