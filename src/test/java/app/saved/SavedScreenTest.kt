package app.saved

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.text.format.Formatter
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadProgress
import androidx.media3.exoplayer.offline.DownloadRequest
import app.model.DownloadInfoEntity
import app.repository.PlayerRepository
import eu.obvano.core.database.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.navigation.RouteNode
import eu.obvano.mobile.R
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

/** The Saved tab from the app's start: its header, one tab per saved page, the downloads page's storage figures, and Downloads when offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SavedScreenTest {

  /** The saved page on screen (the pager's page tag). */
  private fun page(view: View): String? {
    fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
      ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    return root(view.rootView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
      .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
      .firstOrNull { it.startsWith("saved_page_") }
  }

  /** Logs anna in, [offline] or not, then opens the Saved tab; gives the screen and the activity's decor. */
  private fun openSaved(server: MiddlewareServer, offline: Boolean, test: (ScreenDriver, View) -> Unit) {
    val app = StandInStart.start(server)
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
    try {
      val screen = ScreenDriver(controller.get())
      screen.settle()
      screen.logIn("anna", "secret1")
      if (offline) {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
      }
      screen.tap("bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route)
      test(screen, controller.get().window.decorView)
    } finally {
      controller.pause().stop().destroy()
    }
  }

  @Test
  fun theSavedTabShowsItsHeaderAndATabPerPageWhichOpensIt() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false) { screen, decor ->
        val app = decor.context
        val titles = listOf(R.string.saved_tab_my_list, R.string.saved_tab_recordings, R.string.downloaded).map { app.getString(it) }
        assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(titles) })
        // The header's title, beside the bottom bar's label.
        assertEquals(2, screen.texts().count { it == app.getString(R.string.nav_saved) })
        assertEquals("saved_page_MyList", page(decor))

        screen.tap(app.getString(R.string.saved_tab_recordings))
        assertTrue(screen.waitFor { page(decor) == "saved_page_Recordings" })
        screen.tap(app.getString(R.string.downloaded))
        assertTrue(screen.waitFor { page(decor) == "saved_page_Downloads" })
        // The search button opens the search (MainGraphTest follows it and the account button).
        screen.tap(app.getString(R.string.saved_search))
      }
    }
  }

  @Test
  fun theDownloadsPageShowsTheStorageTakenByTheDownloads() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false) { screen, decor ->
        val app = decor.context
        screen.tap(app.getString(R.string.downloaded))
        // A finished download of VOD 501, as the download service leaves it: the item in Room,
        // its bytes in media3's download index.
        val koin = GlobalContext.get()
        runBlocking {
          val stream = koin.get<PlayerRepository>().vodStream(501L)
          koin.get<AppDatabase>().downloadInfoDao().insert(
            DownloadInfoEntity(null, null, null, 3600, Date(System.currentTimeMillis() + 86_400_000), "501", "", null, stream, "Film 501"),
          )
          val progress = DownloadProgress().apply { bytesDownloaded = 2_000_000; percentDownloaded = 100f }
          DefaultDownloadIndex(koin.get<StandaloneDatabaseProvider>()).putDownload(
            Download(DownloadRequest.Builder("501", Uri.parse(stream.url)).build(), Download.STATE_COMPLETED, 0, 0, 2_000_000, 0, 0, progress),
          )
        }
        val downloaded = app.getString(R.string.downloaded) + ": " + Formatter.formatShortFileSize(app, 2_000_000)
        assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().contains(downloaded) })
        assertTrue(screen.texts().contains(app.getString(R.string.storage_title)))
        assertTrue(screen.texts().any { it.startsWith(app.getString(R.string.storage_free) + ": ") })
      }
    }
  }

  @Test
  fun withoutAConnectionTheSavedTabMovesToDownloads() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = true) { screen, decor ->
        assertTrue(page(decor).toString(), screen.waitFor { page(decor) == "saved_page_Downloads" })
      }
    }
  }
}
