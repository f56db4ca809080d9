package app.saved

import android.content.ComponentName
import android.content.Intent
import app.repository.RecordingRepository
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
import app.util4.PlaybackState
import app.repository.PlayerRepository
import eu.obvano.core.database.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.navigation.RouteNode
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.NameStringAction
import app.scaffold.ScaffoldViewModel
import app.state.DevicesState
import kotlinx.coroutines.Dispatchers
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareData
import middleware.MiddlewareServer
import middleware.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Saved tab from the app's start: its header, one tab per saved page, the my list's sections, the downloads page's storage figures and deletion, and Downloads when offline. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class SavedScreenTest {

  /** The Compose root under [view]. */
  private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

  /** The saved page on screen (the pager's page tag), measured first as ScreenDriver does (a pager composes its pages while measuring). */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun page(view: View): String? {
    val root = root(view.rootView)!!
    root.measureAndLayoutForTest()
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
      .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
      .firstOrNull { it.startsWith("saved_page_") }
  }

  /** Logs anna (or [login]) in, [offline] or not, then opens the Saved tab (the player service bound when [player], else none); gives the screen, the activity and the bound service. */
  private fun openSaved(server: MiddlewareServer, offline: Boolean, player: Boolean = false, login: String = "anna", test: (ScreenDriver, MainActivity, PlayerService?) -> Unit) {
    val app = StandInStart.start(server)
    val serviceController = if (player) Robolectric.buildService(PlayerService::class.java).create() else null
    val service = serviceController?.get()
    if (service == null) {
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    } else {
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
    }
    val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
    try {
      val screen = ScreenDriver(controller.get())
      screen.settle()
      screen.logIn(login, server.data().customers.single { it.login == login }.password)
      // Anna's two profiles: her pick first; the bar shows once a profile is picked.
      if (login == "anna") {
        assertTrue(screen.waitFor { "Anna" in screen.texts() })
        screen.tap("Anna")
      }
      if (offline) {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
      }
      assertTrue(screen.waitFor { runCatching { screen.tap("bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route) }.isSuccess })
      test(screen, controller.get(), service)
    } finally {
      controller.pause().stop().destroy()
      serviceController?.destroy()
    }
  }

  @Test
  fun theSavedTabShowsItsHeaderAndATabPerPageWhichOpensIt() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false) { screen, activity, _ ->
        val decor = activity.window.decorView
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

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  @Test
  fun theMyListPageShowsTheReadyItemsThenTheScheduledOnes() {
    MiddlewareServer().use { server ->
      // An event of tomorrow on anna's list, beside her VOD 501 and channel 101.
      val tomorrow = System.currentTimeMillis() + 24 * 3600_000L
      val event = Schedule.between(server.data().channel(102), tomorrow, tomorrow + 1)[0]
      server.data().customers[0].myList.add(MiddlewareData.Listed("TV", event.id))
      openSaved(server, offline = false) { screen, activity, _ ->
        val decor = activity.window.decorView
        val app = decor.context
        val ready = app.getString(R.string.my_list_ready)
        val scheduled = app.getString(R.string.my_list_scheduled)
        // The page's LazyColumn comes in on a recomposition after the first load. Inside the full
        // suite its measure request ends in an invalidate of the ComposeView that Robolectric never
        // draws (the view stays dirty, no traversal is scheduled), so the pending measure and layout
        // are run here, as Compose's test rule does.
        val root = root(decor.rootView)!!
        val ok = screen.waitFor { root.measureAndLayoutForTest(); screen.texts().containsAll(listOf(ready, scheduled, event.title)) }
        assertTrue(screen.texts().toString(), ok)
        val texts = screen.texts()
        assertTrue(texts.toString(), texts.indexOf(ready) < texts.indexOf(scheduled) && texts.indexOf(scheduled) < texts.lastIndexOf(event.title))
        assertEquals(texts.toString(), 2, texts.indexOf(scheduled) - texts.indexOf(ready) - 1)

        // A long press on the page below the cards uncovers each card's remove; the scheduled
        // event's takes it, and its emptied section, off the page and off the list at the middleware.
        val remove = app.getString(R.string.my_list_remove)
        val titles = texts.count { it == event.title }
        val page = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
          .single { it.config.getOrNull(SemanticsProperties.TestTag) == "saved_page_MyList" }.boundsInRoot
        val down = SystemClock.uptimeMillis()
        val x = page.center.x
        val y = page.bottom - 40f
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        assertTrue(screen.waitFor { remove in screen.texts() })
        root.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        val removes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
          .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == remove } }
        assertEquals(3, removes.size)
        removes.last().config[SemanticsActions.OnClick].action?.invoke()
        assertTrue(screen.waitFor { screen.texts().count { it == event.title } == titles - 1 && scheduled !in screen.texts() })
        assertTrue(screen.waitFor { server.data().customers[0].myList.none { it.type == "TV" && it.id == event.id } })

        // A section's title opens its list, still in selection mode; a row's long click ends it.
        screen.tap(ready)
        assertTrue(screen.waitFor { scheduled !in screen.texts() && screen.texts().count { it == remove } == 2 })
        val row = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
          .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "The Long Road" } }
        row.config[SemanticsActions.OnLongClick].action?.invoke()
        assertTrue(screen.waitFor { remove !in screen.texts() })

        // A card (here a row of the section's list) opens its detail, where the item leaves the list at the middleware.
        screen.tap("The Long Road")
        assertTrue(screen.waitFor { "In my list" in screen.texts() })
        screen.tap("In my list")
        assertTrue(screen.waitFor { "Add to my list" in screen.texts() })
        assertTrue(server.data().customers[0].myList.none { it.type == "VOD" && it.id == 501L })
      }
    }
  }

  @Test
  fun theDownloadsPageShowsTheStorageTakenByTheDownloadsWhichPlayAndAreDeleted() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false, player = true) { screen, activity, service ->
        val decor = activity.window.decorView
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

        // Its card plays it (PlaybackReportAction); in edit mode a card's click only ends edit mode,
        // and the delete button it uncovers takes the download off the device through the download manager.
        screen.tap("downloads:card")
        assertTrue(screen.waitFor { service!!.playerAdapter.getStream()?.url?.endsWith("streams/vod/501/media.wav") == true })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.waitFor { "Film 501" in screen.texts() })
        screen.tap(app.getString(R.string.downloads_edit))
        screen.tap("downloads:card")
        assertTrue(screen.texts().toString(), app.getString(R.string.downloads_edit) in screen.texts())
        screen.tap(app.getString(R.string.downloads_edit))
        val delete = screen.untitledClickables().single { it.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        delete.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action?.invoke()
        assertTrue(screen.texts().toString(), screen.waitFor { "Film 501" !in screen.texts() })
        assertEquals(null, DefaultDownloadIndex(koin.get<StandaloneDatabaseProvider>()).getDownload("501"))
      }
    }
  }

  @Test
  fun aVodItemDownloadedFromItsDetailIsListedAndPlaysFromTheDeviceOffline() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false, player = true) { screen, activity, service ->
        val app = activity.application
        val manager = GlobalContext.get().get<androidx.media3.exoplayer.offline.DownloadManager>()
        // The detail's download button (StreamToggleAction over the item's stream) downloads Space Cats.
        screen.tap(app.getString(R.string.saved_search))
        screen.type(0, "space")
        assertTrue(screen.waitFor { "Space Cats" in screen.texts() })
        screen.tap("Space Cats")
        assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.detail_download) in screen.texts() })
        screen.tap(app.getString(R.string.detail_download))
        assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.detail_downloaded) in screen.texts() })
        assertEquals(Download.STATE_COMPLETED, manager.downloadIndex.getDownload("502")?.state)
        // Space Cats streams as HLS: its playlist and each of its five segments are kept.
        val kept = GlobalContext.get().get<androidx.media3.datasource.cache.Cache>().keys
        assertEquals(listOf("0.wav", "1.wav", "2.wav", "3.wav", "4.wav", "index.m3u8"), kept.map { it.substringAfterLast('/') }.sorted())
        // The toggle takes a download off the device, and starts it again.
        screen.tap(app.getString(R.string.detail_downloaded))
        assertTrue(screen.waitFor { manager.downloadIndex.getDownload("502") == null && app.getString(R.string.detail_download) in screen.texts() })
        screen.tap(app.getString(R.string.detail_download))
        assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.detail_downloaded) in screen.texts() })

        // Listed on the downloads page. Offline (no connection, no middleware), Saved opened again draws
        // from the portal kept at the last visit and moves to Downloads, whose card plays it from the device.
        screen.tap("bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route)
        assertTrue(screen.waitFor { runCatching { screen.tap(app.getString(R.string.downloaded)) }.isSuccess })
        assertTrue(screen.texts().toString(), screen.waitFor { "Space Cats" in screen.texts() })
        server.close()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setDefaultNetworkActive(false)
        screen.tap("bottom_navigation_item:" + RouteNode.HomeRoute.INSTANCE.route)
        assertTrue(screen.waitFor { page(activity.window.decorView) == null })
        screen.tap("bottom_navigation_item:" + RouteNode.SavedRoute.INSTANCE.route)
        assertTrue(screen.waitFor { page(activity.window.decorView) == "saved_page_Downloads" && "Space Cats" in screen.texts() })
        screen.tap("downloads:card")
        assertTrue(screen.waitFor { service!!.playbackStateFlow.value == PlaybackState.Ready })
        assertTrue(service!!.playerAdapter.getStream()?.url.orEmpty().endsWith("streams/vod/502/index.m3u8"))
      }
    }
  }

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  @Test
  fun theRecordingsPageShowsTheQuotaAndTheRecordingsWhichPlayAndAreRemoved() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false, player = true) { screen, activity, service ->
        val decor = activity.window.decorView
        val app = decor.context
        // A finished programme and one of tomorrow, recorded at the middleware.
        val now = System.currentTimeMillis()
        val past = Schedule.between(server.data().channel(101), now - 5 * 3600_000L, now - 4 * 3600_000L)[0]
        val future = Schedule.between(server.data().channel(102), now + 24 * 3600_000L, now + 24 * 3600_000L + 1)[0]
        val recordings = GlobalContext.get().get<RecordingRepository>()
        val recorded = runBlocking { recordings.record(past.id).also { recordings.record(future.id) } }
        val used = listOf(past, future).sumOf { (it.end - it.start) / 60_000L }
        screen.tap(app.getString(R.string.saved_tab_recordings))

        val report = app.getString(R.string.recording_space_minutes, 240 - used, 240)
        val shown = listOf(app.getString(R.string.recording_space_title), report, app.getString(R.string.recording_state_recorded),
          past.title, app.getString(R.string.recording_state_scheduled), future.title)
        // The pending measure and layout are run as the my list's test does.
        val root = root(decor.rootView)!!
        assertTrue(screen.texts().toString(), screen.waitFor { root.measureAndLayoutForTest(); screen.texts().containsAll(shown) })
        screen.tap(past.title)
        assertTrue(screen.waitFor { service!!.playerAdapter.getStream()?.url?.endsWith("streams/recording/${recorded.id}/media.wav") == true })
        activity.onBackPressedDispatcher.onBackPressed()

        // The recorded one's delete button: gone at the middleware and from the page.
        assertTrue(screen.texts().toString(), screen.waitFor { root.measureAndLayoutForTest(); app.getString(R.string.detail_delete) in screen.texts() })
        screen.tap(app.getString(R.string.detail_delete))
        val anna = server.data().customers.single { it.login == "anna" }
        assertTrue(screen.waitFor { root.measureAndLayoutForTest(); past.title !in screen.texts() && future.title in screen.texts() })
        assertEquals(listOf(future.id), anna.recordings.map { it.eventId })
      }
    }
  }

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  @Test
  fun theRecordingsPageWithoutRecordingsSaysSo() {
    MiddlewareServer().use { server ->
      server.data().customers.single { it.login == "anna" }.recordings.clear()
      openSaved(server, offline = false) { screen, activity, _ ->
        val decor = activity.window.decorView
        val app = decor.context
        screen.tap(app.getString(R.string.saved_tab_recordings))
        val root = root(decor.rootView)!!
        assertTrue(screen.texts().toString(), screen.waitFor { root.measureAndLayoutForTest(); app.getString(R.string.saved_list_empty) in screen.texts() })
      }
    }
  }

  @Test
  fun theRecordingsPageLoadsTheViewModelItIsHanded() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = false) { screen, activity, _ ->
        val koin = GlobalContext.get()
        val handed = RecordingsViewModel(activity, koin.get(), koin.get(), Dispatchers.IO)
        activity.setContent {
          val scaffold = viewModel<ScaffoldViewModel>(activity)
          val nameAction = NameStringAction(1, scaffold, ScaffoldViewModel::class.java, "handleText", "handleText(Ljava/lang/String;)V", 0, 1)
          ScreenNavigationKt.ScreenNavigation({ _: Any?, _: Any? -> }, { _: Any?, _: Any? -> }, { _: Any? -> }, { }, { _: Any?, _: Any? -> },
            { _: Any? -> }, { _: Any?, _: Any?, _: Any? -> }, nameAction, Modifier, null, handed, currentComposer, 0)
        }
        assertTrue(screen.waitFor { handed.uiState.value is DevicesState.Loaded })
      }
    }
  }

  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  @Test
  fun thePreferencesFromTheAccountMenuKeepTheDownloadQualityAndTheWifiSwitch() {
    MiddlewareServer().use { server ->
      // Ben's lone profile is picked at the login (his one device place freed), so the account menu shows his entries.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      openSaved(server, offline = false, login = "ben") { screen, activity, _ ->
        val app = activity.window.decorView.context
        val prefs = GlobalContext.get().get<android.content.SharedPreferences>()
        screen.tap(app.getString(R.string.saved_account))
        assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.account_action_preferences) in screen.texts() })
        screen.tap(app.getString(R.string.account_action_preferences))
        val wifiOnly = app.getString(R.string.settings_downloads_wifi_only)
        assertTrue(screen.texts().toString(), screen.waitFor { wifiOnly in screen.texts() && "High" in screen.texts() })
        // The switch's thumb (the first commit's drawing, restarted by SwitchContent as it slides) moves to the off end.
        val thumb = { root(activity.window.decorView.rootView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner
          .getAllSemanticsNodes(mergingEnabled = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "switch_thumb" }.boundsInRoot.left }
        val on = thumb()
        screen.tap(wifiOnly)
        assertTrue(screen.waitFor { !prefs.getBoolean("downloads_wifi_only", true) })
        assertTrue("$on ${thumb()}", screen.waitFor(10) { thumb() < on - 30 })
        screen.tap("Low")
        assertEquals("Low", prefs.getString("downloads_video_quality", null))
        // Close goes back to the account menu.
        screen.tap(app.getString(R.string.settings_close))
        assertTrue(screen.waitFor { wifiOnly !in screen.texts() })
      }
    }
  }

  @Test
  fun withoutAConnectionTheSavedTabMovesToDownloads() {
    MiddlewareServer().use { server ->
      openSaved(server, offline = true) { screen, activity, _ ->
        val decor = activity.window.decorView
        assertTrue(page(decor).toString(), screen.waitFor { page(decor) == "saved_page_Downloads" })
      }
    }
  }
}
