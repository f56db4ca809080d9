package eu.obvano.mobile.player

import android.content.ComponentName
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * PlayerDownloadService from the start: with downloads allowed, as the app ships,
 * MainActivity starts it over Koin's DownloadManager; a download sent to it enters the manager,
 * and a removal sent to it takes the download out.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerDownloadServiceTest {
  @Test
  fun mainActivityStartsTheServiceWhichDownloadsAndRemovesWhatItIsSent() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val app = RuntimeEnvironment.getApplication()
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      Robolectric.buildActivity(MainActivity::class.java).create().start().resume()
      val started = generateSequence { shadowOf(app).nextStartedService }
        .first { it.component!!.className == PlayerDownloadService::class.java.name }
      assertEquals(DownloadService.ACTION_INIT, started.action)

      // The start created it (as a device does), over Koin's DownloadManager.
      val controller = StandInStart.downloadService!!
      val manager = koin.get<DownloadManager>()
      // Downloads wait for Wi-Fi while downloads_wifi_only is unset.
      assertTrue(manager.requirements.isUnmeteredNetworkRequired)
      val request = DownloadRequest.Builder("rec-1", Uri.parse("${server.baseUrl()}streams/channel/101/media.wav")).build()
      controller.withIntent(DownloadService.buildAddDownloadIntent(app, PlayerDownloadService::class.java, request, false))
        .startCommand(0, 2)
      // The request is in the service's DownloadManager (queued, running or done).
      awaitState(manager, "rec-1") { it != null && it != Download.STATE_REMOVING }
      // Its progress notification, once shown, stands apart from the player's media notification.
      val shown = generateSequence {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shadowOf(controller.get()).lastForegroundNotificationId.also { if (it == 0) Thread.sleep(20) }
      }.take(300).firstOrNull { it != 0 }
      assertEquals(PlayerDownloadService.NOTIFICATION_ID, shown)
      assertNotEquals(PlayerService.NOTIFICATION_ID, shown)

      controller.withIntent(DownloadService.buildRemoveDownloadIntent(app, PlayerDownloadService::class.java, "rec-1", false))
        .startCommand(0, 3)
      awaitState(manager, "rec-1") { it == null || it == Download.STATE_REMOVING }
      controller.destroy()
    }
  }

  private fun awaitState(manager: DownloadManager, id: String, expected: (Int?) -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (expected(manager.downloadIndex.getDownload(id)?.state)) return
      Thread.sleep(20)
    }
    throw AssertionError("download $id is in state ${manager.downloadIndex.getDownload(id)?.state}")
  }
}
