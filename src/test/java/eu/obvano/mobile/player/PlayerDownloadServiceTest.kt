package eu.obvano.mobile.player

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * PlayerDownloadService from the start: with downloads allowed in the customer's settings,
 * MainActivity starts it; a download sent to it runs with its progress in the foreground
 * notification, and a removal sent to it takes the download out of the index.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDownloadServiceTest {
  @get:Rule val temp = TemporaryFolder()

  @Test
  fun mainActivityStartsTheServiceWhichDownloadsAndRemovesWhatItIsSent() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val app = RuntimeEnvironment.getApplication()
      app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("downloads_allowed", "true").commit()
      // The DownloadManager as app.di's DownloadDefinitions (kind 2) builds it; that file is not in the build yet.
      val databaseProvider = koin.get<StandaloneDatabaseProvider>()
      val cache = SimpleCache(temp.newFolder("downloads"), NoOpCacheEvictor(), databaseProvider)
      koin.loadModules(listOf(module {
        single { DownloadManager(app, databaseProvider, cache, get<DataSource.Factory>(), Runnable::run) }
      }))

      Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
      val started = generateSequence { shadowOf(app).nextStartedService }
        .first { it.component!!.className == PlayerDownloadService::class.java.name }
      assertEquals(DownloadService.ACTION_INIT, started.action)

      val controller = Robolectric.buildService(PlayerDownloadService::class.java, started).create().startCommand(0, 1)
      val service = controller.get()
      val manager = koin.get<DownloadManager>()
      val request = DownloadRequest.Builder("rec-1", Uri.parse("${server.baseUrl()}streams/channel/101/media.wav")).build()
      controller.withIntent(DownloadService.buildAddDownloadIntent(app, PlayerDownloadService::class.java, request, false))
        .startCommand(0, 2)
      awaitState(manager, "rec-1", Download.STATE_COMPLETED)
      assertEquals(PlayerDownloadService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
      val done = manager.downloadIndex.getDownload("rec-1")!!
      assertTrue(done.bytesDownloaded > 0)
      assertEquals(done.contentLength, done.bytesDownloaded)

      controller.withIntent(DownloadService.buildRemoveDownloadIntent(app, PlayerDownloadService::class.java, "rec-1", false))
        .startCommand(0, 3)
      awaitState(manager, "rec-1", null)
      assertNull(manager.downloadIndex.getDownload("rec-1"))
      controller.destroy()
      cache.release()
    }
  }

  private fun awaitState(manager: DownloadManager, id: String, state: Int?) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (manager.downloadIndex.getDownload(id)?.state == state) return
      Thread.sleep(20)
    }
    throw AssertionError("download $id never reached state $state")
  }
}
