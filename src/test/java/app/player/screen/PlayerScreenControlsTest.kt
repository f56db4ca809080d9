/*
 * Exercises the player screen's effect and coroutine classes directly against a PlayerService
 * running under Robolectric, with a local MiddlewareServer serving the streams. Each service test
 * logs in over the server and builds the service. It then hands the service's binder to the shadow
 * application, so that MainActivity's bind connects to that same instance. The tests invoke the
 * effects by hand and advance the main looper's simulated clock to watch timed behaviour. The
 * effects write into Compose state holders (controls visibility, volume, countdown, ended flag),
 * which are read back after each idle.
 */
package app.player.screen

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import app.player.CountdownTimerEffect
import app.player.NextItemTimer
import app.state.DevicesState
import app.model.ContentType
import app.util4.PlaybackState
import controls.ControlsHandler
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import ui.animation.OrientationTracker
import java.time.Duration

/** The player screen's effects over the service that MainActivity binds, from the start, as anna. */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenControlsTest {

  /**
   * Advances the paused main looper's clock by millis and runs every task scheduled within that
   * window, so timers fire without real waiting.
   */
  private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

  /** PlayerService as MainActivity binds it, after the start over the middleware as anna. */
  private fun boundService(): Pair<ServiceController<PlayerService>, PlayerService> {
    val app = RuntimeEnvironment.getApplication()
    val serviceController = Robolectric.buildService(PlayerService::class.java).create()
    val service = serviceController.get()
    // This mapping must be registered before MainActivity is built, because the activity binds
    // during its lifecycle; otherwise the bind would have nothing to connect to.
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
    Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
    return serviceController to service
  }

  /** Runs the main looper until [condition] holds (at most 30 seconds, room for a loaded machine). */
  private fun idleUntil(step: Long, condition: () -> Boolean): Boolean {
    // The deadline uses wall-clock time because idle only moves the looper's simulated clock. The
    // short sleep lets work on other threads, such as loading from the server, progress between
    // steps.
    val deadline = System.currentTimeMillis() + 30_000
    while (!condition() && System.currentTimeMillis() < deadline) {
      idle(step)
      Thread.sleep(5)
    }
    // The condition is checked once more after the loop, so a result that arrives on the last step
    // still counts.
    return condition()
  }

  /**
   * Polls in 20 ms looper steps until the service reports Ready, failing the test after the 30 s
   * deadline.
   */
  private fun awaitReady(service: PlayerService) =
    assertTrue(idleUntil(20) { service.playbackStateFlow.value == PlaybackState.Ready })

  @Test
  fun aPickedItemPlaysPausesAndResumesWithTheControlsTimerVolumeAndEnd() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val (serviceController, service) = boundService()
      val player = service.playerAdapter
      val ended = mutableStateOf(false)
      player.addListener(PlaybackStateListener(ended))
      // An item picked on the screen (id, type, date) is played by the service.
      PlayerItemEventHandler(service).invoke(501L, ContentType.VOD, null)
      awaitReady(service)
      assertEquals("${server.baseUrl()}streams/vod/501/media.wav", player.getStream()!!.url)
      val controlsVisible = mutableStateOf(true)
      val handler = ControlsHandler(controlsVisible)

      // After these two invocations, the second with a 5000 ms argument, and a 5 s idle, the
      // player must be paused with the controls still shown.
      runBlocking { PlayPauseCoroutine(null, player, handler, null).invoke(this, null) }
      runBlocking { PlayPauseCoroutine(5_000L, player, handler, null).invoke(this, null) }
      idle(5_000)
      assertFalse(player.isPlaying())
      assertTrue(controlsVisible.value)

      // Back to the start (the stand-in's short item may have played through), then play.
      player.seekTo(0L)
      runBlocking { PlayPauseCoroutine(null, player, handler, null).invoke(this, null) }
      assertTrue(player.isPlaying())
      // This brackets the hide delay: the controls are still visible 3900 ms after play starts and
      // hidden by 4100 ms.
      idle(3_900)
      assertTrue(controlsVisible.value)
      idle(200)
      assertFalse(controlsVisible.value)

      // The volume follows the player's mute while the effect runs, and no longer once disposed.
      val volume = mutableFloatStateOf(1f)
      // The result is cast so that dispose can be called here, outside any composition. Muting
      // after dispose must leave the volume at 1.
      val effect = DisposableListenerEffect(player, volume).invoke(DisposableEffectScope()) as DisposableEffectResult
      player.mute()
      idle(100)
      assertEquals(0f, volume.floatValue)
      player.unmute()
      idle(100)
      assertEquals(1f, volume.floatValue)
      effect.dispose()
      player.mute()
      idle(100)
      assertEquals(1f, volume.floatValue)

      // The ended flag is set once the stream has played to its end.
      assertTrue(idleUntil(100) { ended.value })
      serviceController.destroy()
    }
  }

  @Test
  fun theNextItemsCountDownAndThenTheNextItemPlays() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val (serviceController, service) = boundService()
      val remaining = mutableLongStateOf(0L)
      // The countdown starts at 5000 ms and writes the time left into remaining. When it finishes,
      // it plays item 502 through the same handler the screen uses.
      val timer = NextItemTimer(5_000L, remaining) { PlayerItemEventHandler(service).invoke(502L, ContentType.VOD, null) }
      val visible = mutableStateOf(false)
      val nextItems = mutableStateOf<DevicesState<List<Long>>>(DevicesState.LoadingState)
      // Re-running the effect with the current nextItems stands in for the recomposition that a
      // state change would trigger.
      fun effect() = runBlocking { CountdownTimerEffect(timer, nextItems, visible, null).invoke(this, null) }

      // While the next items load, no countdown shows or runs.
      effect()
      // Idling past the whole 5 s shows that the timer never started while loading, since no
      // stream has been set.
      idle(6_000)
      assertFalse(visible.value)
      assertNull(service.playerAdapter.getStream())

      nextItems.value = DevicesState.Loaded(listOf(502L))
      effect()
      assertTrue(visible.value)
      idle(2_500)
      // Half of it has run (a tick a second: 3 s left, or 2 s where the clock's step crossed the tick).
      assertTrue(remaining.longValue.toString(), remaining.longValue in 2_000L..3_000L)
      // The total idle is 2500 + 2600 = 5100 ms, which passes the 5 s mark, so the timer reaches
      // zero and its callback plays 502. That item is served as an HLS playlist rather than as a
      // wav file.
      idle(2_600)
      awaitReady(service)
      assertEquals(0L, remaining.longValue)
      assertEquals("${server.baseUrl()}streams/vod/502/index.m3u8", service.playerAdapter.getStream()!!.url)
      serviceController.destroy()
    }
  }

  @Test
  fun leavingThePlayerAsksForPortraitUnlessLockedAndDropsThePendingOrientation() = MiddlewareServer().use { server ->
    val app = StandInStart.start(server)
    // No PlayerService to connect (MainActivity's bind of it fails), as the other tests without one have it.
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    // Unlike boundService, the activity is not made visible, and no service is connected.
    val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
    val tracker = OrientationTracker(activity, OrientationTracker.Orientation.Landscape)
    tracker.pendingOrientation = OrientationTracker.Orientation.Landscape
    // A sensor orientation is set first so the locked run can show it is left untouched.
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    tracker.locked = true
    // When the tracker is locked, the requested orientation is kept, but the pending orientation
    // is cleared all the same.
    runBlocking { OrientationSyncCoroutine(false, tracker, mutableStateOf(true), null).invoke(this, null) }
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.requestedOrientation)
    assertNull(tracker.pendingOrientation)

    tracker.locked = false
    // Once unlocked, the same call requests portrait.
    runBlocking { OrientationSyncCoroutine(false, tracker, mutableStateOf(true), null).invoke(this, null) }
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
  }
}
