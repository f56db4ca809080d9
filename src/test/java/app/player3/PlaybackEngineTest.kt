/*
 * Builds a PlayerController by hand from a logged-in Koin graph over a local MiddlewareServer,
 * then plays channels and protected VOD items through it. controller puts a real ExoPlayer behind
 * a PlaybackController, a BitrateController and a DownloadTracker over media3's download index.
 * awaitSettled pumps the paused main looper until the playback state settles. The tests check the
 * media URI, the stream, the video bitrate cap, the error for a channel outside the subscriptions,
 * and the licence requests made through the DRM provider.
 */
package app.player3

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import app.model.ContentType
import app.offline.DownloadTracker
import app.player2.BitrateController
import app.util4.PlaybackState
import app.util4.PlayerModel
import app.util4.SourceInfo
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import androidx.media3.common.C
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import app.repository.PlayerRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import video.VideoQuality
import java.time.Clock
import java.time.Duration

/** The playback engine as PlayerService builds it, from the start over the stand-in middleware, as anna. */
@RunWith(RobolectricTestRunner::class)
class PlaybackEngineTest {

  /**
   * Each call makes a new DownloadTracker on the application's database provider. Each bare
   * koin.get() resolves the type that the constructor parameter in that position expects.
   */
  private fun controller(koin: Koin, exoPlayer: ExoPlayer): PlayerController {
    val app = RuntimeEnvironment.getApplication()
    val downloads = DownloadTracker(DefaultDownloadIndex(StandaloneDatabaseProvider(app)))
    val adapter = PlaybackController(BitrateController(koin.get(), koin.get()), Clock.systemUTC(), downloads, exoPlayer)
    return PlayerController(koin.get(), koin.get(), koin.get(), downloads, koin.get(), MediaSessionCompat(app, "test"), adapter)
  }

  /**
   * Each round moves the looper clock 20 ms and sleeps 20 ms of real time. After 200 rounds (about
   * 4 s of each) the method returns quietly, and the assertions that follow report a state that
   * never settled. Ready and Error both end the wait, because either one is a final answer for
   * these tests.
   */
  private fun awaitSettled(controller: PlayerController) {
    repeat(200) {
      // The player's thread works in steps of the (paused) clock: time moves on here.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (controller.playbackStateFlow.value.let { it == PlaybackState.Ready || it is PlaybackState.Error }) return
      // The sleep gives the player's own thread real time to post its results to the main looper
      // before the next check.
      Thread.sleep(20)
    }
  }

  @Test
  fun aChannelPlaysTheMiddlewaresStreamUnderTheQualityCap() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Quality limited to Medium off Wi-Fi (the device on a mobile network): the cap is 1 Mbit/s.
      shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true))
      // This is set before play is called; the maxVideoBitrate assertion below expects 1,000,000
      // bit/s for Medium on a mobile network.
      koin.get<PlayerModel>().update(SourceInfo(true, VideoQuality.Medium))
      val exoPlayer = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
      val controller = controller(koin, exoPlayer)
      // Robolectric's audio track takes the stand-in's whole stream at once, so playback may reach
      // its end within one idle step: what is checked is that it started playing.
      var started = false
      controller.playerAdapter.addListener(object : PlayerControls.Listener {
        override fun onIsPlayingChanged(player: PlayerControls) { if (player.isPlaying()) started = true }
      })

      controller.play(101L, ContentType.TV)
      awaitSettled(controller)

      assertEquals(PlaybackState.Ready, controller.playbackStateFlow.value)
      // The URI is the server's base URL followed by streams/channel/101/media.wav, which shows
      // that the player took the URL the middleware returned.
      assertEquals("${server.baseUrl()}streams/channel/101/media.wav", exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
      assertEquals(101L, controller.streamFlow.value!!.itemId)
      assertTrue(started)
      assertEquals(1_000_000, exoPlayer.trackSelectionParameters.maxVideoBitrate)

      controller.stop()
      // No looper idling happens between stop and this check, so the state is already Idle when
      // stop returns.
      assertEquals(PlaybackState.Idle, controller.playbackStateFlow.value)
      exoPlayer.release()
    }
  }

  @Test
  fun aChannelOutsideTheSubscriptionsEndsInTheMiddlewaresError() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val exoPlayer = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
      val controller = controller(koin, exoPlayer)

      controller.play(105L, ContentType.TV)
      awaitSettled(controller)

      // The cast fails the test if the state settled as anything but Error.
      val state = controller.playbackStateFlow.value as PlaybackState.Error
      assertTrue(state.cause is MwException)
      // No media item was ever set, so the error came before the player was given a source.
      assertEquals(null, exoPlayer.currentMediaItem)
      exoPlayer.release()
    }
  }

  @Test
  fun theLicenceOfAProtectedItemIsAskedForAndFailsWithNoLicenceServer() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // The cast to the app's DrmSessionProvider gives access to its http factory, session store,
      // token provider and event handler, which the manual key requests below need.
      val provider = koin.get<DrmSessionManagerProvider>() as DrmSessionProvider
      val clear = runBlocking { koin.get<PlayerRepository>().vodStream(501L) }
      // VOD 501's media source gets media3's DRM_UNSUPPORTED manager, while 503's gets a
      // DefaultDrmSessionManager.
      assertSame(DrmSessionManager.DRM_UNSUPPORTED, provider.get(StreamPredicates.buildMediaSource(clear, null)))
      val locked = runBlocking { koin.get<PlayerRepository>().vodStream(503L) }
      assertTrue(provider.get(StreamPredicates.buildMediaSource(locked, null)) is DefaultDrmSessionManager)

      // Builds a LicenseCallback for contentId under the key vods_id and runs one key request for
      // the Widevine UUID with three arbitrary bytes and an empty URL; licenseUrl is the only
      // thing that differs between the calls below.
      fun keyRequest(contentId: Long, licenseUrl: String?) =
        LicenseCallback(provider.httpFactory, provider.sessionStore, contentId, "vods_id", licenseUrl, provider.tokenProvider, provider.eventHandler)
          .executeKeyRequest(C.WIDEVINE_UUID, ExoMediaDrm.KeyRequest(byteArrayOf(1, 2, 3), ""))
      // The item's licence url, and the licence server the middleware names: neither answers here.
      for (url in listOf(locked.drms["widevine"], null)) {
        val failure = assertThrows(MediaDrmCallbackException::class.java) { keyRequest(503L, url) }
        // Both attempts reach an HTTP server that answers 404, and the callback wraps that
        // response as the cause of the MediaDrmCallbackException.
        assertEquals(404, (failure.cause as HttpDataSource.InvalidResponseCodeException).responseCode)
      }
      // An item the middleware does not know: its error is the cause, which the player reports.
      val unknown = assertThrows(MediaDrmCallbackException::class.java) { keyRequest(599L, null) }
      assertTrue(unknown.cause is MwException)
    }
  }
}
