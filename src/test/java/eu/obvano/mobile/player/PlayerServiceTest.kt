/*
 * Covers PlayerService with MainActivity bound to it. The service is built directly, and its
 * binder is registered for binds to its component, so the activity connects to that exact
 * instance. Picture-in-picture is declared available. The test plays channel 101 and checks the
 * playback state, stream URL, foreground notification and media session. It then checks
 * picture-in-picture, and that a cast session keeps the same stream going out and back.
 * awaitSettled polls playbackStateFlow until it is Ready or Error.
 */
package eu.obvano.mobile.player

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.model.ContentType
import app.player3.PlayerControls
import app.util4.PlaybackState
import com.google.android.gms.cast.framework.CastContext
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.ui.MainActivity
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * PlayerService from the start over the stand-in middleware, as anna: MainActivity is bound to
 * it, it plays a channel's stream with its notification in the foreground and the media session,
 * the activity goes into picture-in-picture when left during playback, and a cast session takes
 * the stream to the receiver and back.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerServiceTest {

  /**
   * Tries up to 200 times, each advancing the looper 20 ms and sleeping 20 ms. It returns silently
   * on timeout, leaving the assertions after it to report.
   */
  private fun awaitSettled(service: PlayerService) {
    repeat(200) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (service.playbackStateFlow.value.let { it == PlaybackState.Ready || it is PlaybackState.Error }) return
      Thread.sleep(20)
    }
  }

  @Test
  fun theBoundServicePlaysAChannelWithItsNotificationAndTheActivityGoesIntoPictureInPicture() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val app = RuntimeEnvironment.getApplication()
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      val service = serviceController.get()
      // Every bindService to PlayerService's component receives this binder, so the activity talks
      // to this service.
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
      // The system feature is set before the activity is created, so picture-in-picture is
      // available to it.
      shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      // Robolectric's audio track takes the stand-in's whole stream at once, so playback may reach
      // its end within one idle step: what is checked is that it started playing.
      var started = false
      service.playerAdapter.addListener(object : PlayerControls.Listener {
        override fun onIsPlayingChanged(player: PlayerControls) { if (player.isPlaying()) started = true }
      })

      // Nothing plays yet: leaving the activity keeps it as it is.
      activity.enterPictureInPictureIfSupported()
      assertFalse(activity.isInPictureInPictureMode)

      // This plays channel 101 as TV content. Its stream URL is checked below against the server's
      // base URL.
      service.play(101L, ContentType.TV)
      awaitSettled(service)

      assertEquals(PlaybackState.Ready, service.playbackStateFlow.value)
      assertEquals("${server.baseUrl()}streams/channel/101/media.wav", service.playerAdapter.getStream()!!.url)
      assertTrue(started)
      val notification = shadowOf(service).lastForegroundNotification
      assertEquals(PlayerService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
      // The media session extra shows the foreground notification is tied to the service's media
      // session.
      assertTrue(notification.extras.containsKey(Notification.EXTRA_MEDIA_SESSION))
      assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty())

      activity.enterPictureInPictureIfSupported()
      assertTrue(activity.isInPictureInPictureMode)

      // A cast session takes what plays to the receiver, and its end brings it back.
      val url = service.playerAdapter.getStream()!!.url
      val sessions = CastContext.getSharedInstance()!!.sessionManager
      sessions.startSession(Intent())
      // Idling the looper delivers the session-start callbacks to the player adapter before it is
      // checked.
      shadowOf(Looper.getMainLooper()).idle()
      assertTrue(service.playerAdapter.isCasting())
      assertTrue(service.playerAdapter.isPictureInPictureActive())
      assertEquals(url, service.playerAdapter.getStream()!!.url)
      // The flag is reset, so the check below proves local playback started again after the cast
      // ended.
      started = false
      sessions.endCurrentSession(true)
      awaitSettled(service)
      // This idles in 20 ms steps only while playback has not restarted, up to 200 steps. Once it
      // has, the remaining iterations do nothing.
      repeat(200) { if (!started) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
      assertFalse(service.playerAdapter.isCasting())
      assertEquals(url, service.playerAdapter.getStream()!!.url)
      assertTrue(started)

      // Destroying the service brings playback back to Idle.
      serviceController.destroy()
      assertEquals(PlaybackState.Idle, service.playbackStateFlow.value)
    }
  }
}
