/*
 * Checks, from the app's start, what the portal decides for the Saved tab after a login. With no
 * network, the login ends on the Saved tab. With the server's recordings page turned on, the Saved
 * tab shows a WebView that loads it. beforeBensLogin builds the activity with the player service
 * unbindable and runs the test body before the login. It always tears the activity down in its
 * finally. allViews walks the view tree so that the WebView can be found among plain Android
 * views.
 */
package app.navigation

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The portal's say over the Saved tab from the app's start: the scaffold's offline check (the first commit's PortalDownloadsCheck) and its recordings page (PortalRoute). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PortalDownloadsTest {

  /** The app's start over [server] (no player service to bind), MainActivity opened; [test] before Ben logs in, the activity closed after. */
  private fun beforeBensLogin(server: MiddlewareServer, test: (android.app.Application, ScreenDriver) -> Unit) {
    val app = StandInStart.start(server)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
    // The activity is paused, stopped and destroyed even when an assertion in the body fails.
    try {
      val screen = ScreenDriver(controller.get())
      screen.settle()
      // The customer's device list in the server's data is emptied before the body logs in.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      test(app, screen)
    } finally {
      controller.pause().stop().destroy()
    }
  }

  @Test
  fun withoutAConnectionThePortalsDownloadsOpenSavedAfterTheLogin() {
    MiddlewareServer().use { server ->
      beforeBensLogin(server) { app, screen ->
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        // The connectivity shadow has just reported the default network as inactive, so this login
        // runs without a connection.
        screen.logIn("ben", "secret2")
        val saved = "bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route
        // selected() gives the tag of the selected bottom bar item. The wait passes once it is the
        // Saved route's tag.
        assertTrue(screen.selected().toString(), screen.waitFor { screen.selected() == saved })
      }
    }
  }

  @Test
  fun aPortalWithARecordingsPageShowsItInTheSavedTab() {
    MiddlewareServer().use { server ->
      server.data().recordingsPage = true
      beforeBensLogin(server) { _, screen ->
        screen.logIn("ben", "secret2")
        assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
        screen.tap("bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route)
        // This is a lambda, not a value. Each call walks the window's views again, since the
        // WebView appears only after the tap.
        val webView = { allViews(screen.activity.window.decorView).filterIsInstance<WebView>().firstOrNull() }
        assertTrue(screen.texts().toString(), screen.waitFor { webView() != null })
        // The WebView's shadow records the last URL it was told to load. It must be the server's
        // base URL with portal/recordings appended.
        assertEquals(server.baseUrl() + "portal/recordings", shadowOf(webView()).lastLoadedUrl)
      }
    }
  }

  /**
   * Depth-first, with each parent before its children. A view that is not a ViewGroup gives a list
   * of just itself.
   */
  private fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
