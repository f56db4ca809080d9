/*
 * Drives whole playback flows from the app's start. A PlayerService is created first and its
 * binder registered, so MainActivity binds to it. Then a customer logs in, and picks on the
 * channels, library, search and detail screens must reach the service's player adapter while the
 * player screen and its controls react. The helpers turn Compose semantics into touches: drags on
 * the brightness panel, touches on the seek bar, reads of the thumbnail's pixel colour, and a push
 * handed to FcmService. What reaches the server, such as analytics calls, is read under the
 * server's lock, and each test destroys the service it created.
 */
package app.player.screen

import androidx.activity.ComponentActivity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.app.MediaRouteControllerDialog
import app.model.ContentType
import app.navigation.RouteNode
import app.player.ProviderLogoViewModel
import app.player3.PlaybackItem
import app.util4.PlaybackState
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.messaging.FirebaseMessagingService
import eu.obvano.core.model.ChannelSourceType
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import eu.obvano.mobile.utils.FcmService
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import player.PlayerState
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.time.Duration
import kotlin.math.abs

/** Play from a screen opens the player over PlayerService, from the start, after anna's login. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class PlayerRouteTest {

  /** A push as Firebase Messaging hands it to FcmService, handled on the service's own thread. */
  private fun push(screen: ScreenDriver, vararg data: Pair<String, String>) {
    // Each pair becomes a string extra, the way push data arrives in the receive intent.
    val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
    data.forEach { (key, value) -> intent.putExtra(key, value) }
    // startCommand runs the service with flags 0 and start id 1. The wait ends when the service
    // stops itself, which marks the push as handled.
    val service = Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1).get()
    assertTrue(screen.waitFor { shadowOf(service).isStoppedBySelf })
  }

  /** Taps the button inside the box tagged player_cast (the cast button has no text or tag of its own). */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun tapCastButton(screen: ScreenDriver) {
    // Layout runs first, so the semantics tree and its bounds match the current screen.
    screen.root.measureAndLayoutForTest()
    // In the unmerged tree, the box is found by its tag, and its one child with a click action is
    // invoked. single fails unless there is exactly one of each.
    val box = screen.root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "player_cast" }
    box.children.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    screen.settle()
  }

  /** Drags the panel tagged [tag] with touch events, from its middle up past its top, and lets go. */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun dragUp(screen: ScreenDriver, tag: String) {
    screen.root.measureAndLayoutForTest()
    val bounds = screen.root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.boundsInWindow
    val down = SystemClock.uptimeMillis()
    // The gesture is a down at the panel's middle, six moves of 10 px up each, then a jump to 300
    // px above the panel's top, where the finger lifts. With the middle at 400 and the top at 300,
    // the y values run 400, then 390 down to 340, then 0 and 0.
    val moves = listOf(MotionEvent.ACTION_DOWN to bounds.center.y) + (1..6).map { MotionEvent.ACTION_MOVE to bounds.center.y - it * 10 } +
      listOf(MotionEvent.ACTION_MOVE to bounds.top - 300f, MotionEvent.ACTION_UP to bounds.top - 300f)
    // Every event keeps the same down time, and the main looper moves on 16 ms after each one, so
    // the gesture is handled frame by frame.
    moves.forEach { (action, y) ->
      screen.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, bounds.center.x, y, 0))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
  }

  /** Touches the seek bar at [fraction] of its width: each call sends one event, [dx] px to the right of that place. */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun seekBarTouch(screen: ScreenDriver, fraction: Float): (Int, Float) -> Unit {
    screen.root.measureAndLayoutForTest()
    // The bar's bounds and the down time are taken once, so every event sent through the returned
    // function belongs to one gesture.
    val bounds = screen.root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "player_seek_bar" }.boundsInWindow
    val down = SystemClock.uptimeMillis()
    // With the bar at left 20 and 300 wide, fraction 0.75 and dx 10 give x = 20 + 225 + 10 = 255,
    // always at the bar's vertical middle.
    return { action, dx ->
      val x = bounds.left + bounds.width * fraction + dx
      screen.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, bounds.center.y, 0))
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
  }

  /** The colour drawn at the middle of the seek thumbnail (0 while it shows nothing). */
  @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
  private fun tileColour(screen: ScreenDriver): Int {
    screen.root.measureAndLayoutForTest()
    // With no thumbnail node, the helper returns 0 without drawing.
    val bounds = screen.root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "player_seek_thumbnail" }?.boundsInWindow ?: return 0
    val view = screen.activity.window.decorView
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    // The whole window is drawn into an ARGB bitmap and the pixel under the thumbnail's middle is
    // read. The mask drops alpha, so a black pixel also reads as 0.
    view.draw(Canvas(bitmap))
    return bitmap.getPixel(bounds.center.x.toInt(), bounds.center.y.toInt()) and 0xFFFFFF
  }

  /** The start over [server], PlayerService bound as MainActivity binds it, MainActivity shown. */
  /** Anna's pick of her profile after her login, which the bottom bar waits for. */
  private fun pickAnna(screen: ScreenDriver) {
    assertTrue(screen.waitFor { "Anna" in screen.texts() })
    screen.tap("Anna")
    // The bottom bar items appear only once the profile pick is done.
    assertTrue(screen.waitFor { screen.tags("bottom_navigation_item:").isNotEmpty() })
  }

  private fun startWithPlayer(server: MiddlewareServer): Triple<Application, ServiceController<PlayerService>, ActivityController<MainActivity>> {
    val app = StandInStart.start(server)
    // The service is created before the activity and its binder registered for the component, so
    // the activity's bind connects to this instance.
    val serviceController = Robolectric.buildService(PlayerService::class.java).create()
    shadowOf(app).setComponentNameAndServiceForBindService(
      ComponentName(app, PlayerService::class.java), serviceController.get().onBind(Intent(app, PlayerService::class.java)))
    // The activity is returned built up to visible. The caller makes the ScreenDriver and settles
    // it.
    return Triple(app, serviceController, Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible())
  }

  @Test
  fun aChannelPickedOnTheChannelsTabPlaysInThePlayerWithItsControlsAndStatusLine() {
    MiddlewareServer().use { server ->
      val (app, serviceController, activityController) = startWithPlayer(server)
      val service = serviceController.get()
      val activity = activityController.get()
      val screen = ScreenDriver(activity)
      screen.settle()
      screen.logIn("anna", "secret1")
      pickAnna(screen)
      screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
      // Channels are listed by their numbers 1, 2 and 3.
      assertTrue(screen.waitFor { screen.texts().containsAll(listOf("1", "2", "3")) })

      screen.tap("2")
      assertTrue(screen.waitFor { service.playbackStateFlow.value == PlaybackState.Ready })
      // The stream address lies under the server's streams/ path, and channel number 2 plays item
      // 102.
      assertTrue(service.playerAdapter.getStream()!!.url!!.startsWith(server.baseUrl() + "streams/"))
      assertEquals(102L, service.playerAdapter.getStream()!!.itemId)
      // The stream's session id is kept so that the statistics sent at the end can be matched to
      // it.
      val session = service.playerAdapter.getStream()!!.sessionUuid
      // The stream has its address and no PIN: it is available (StreamAvailabilityUpdater).
      assertTrue(screen.waitFor { "player_unavailable" !in screen.tags("") && "player_video" in screen.tags("") })
      // It plays at once: the stand-in's short stream plays through. A tap on the video hides the
      // controls, another shows them.
      val player = service.playerAdapter
      // The server's stream is short, so this wait ends with the player finished.
      assertTrue(screen.waitFor { player.isEnded() })
      // The timer may have hidden them while it played (the wait moves the clock on): show them.
      if ("player_play_pause" !in screen.tags("")) screen.tap("player_video")
      // One tap hides the shown controls, and the next brings them back.
      screen.tap("player_video")
      assertTrue("player_play_pause" !in screen.tags(""))
      screen.tap("player_video")
      assertTrue("player_play_pause" in screen.tags(""))

      // The options: the track kinds, then the stream's audio track, which the player then plays;
      // Automatic gives the choice back to the player.
      val trackSelector = GlobalContext.get().get<DefaultTrackSelector>()
      screen.tap("player_options")
      screen.tap(app.getString(R.string.player_audio))
      assertTrue(screen.waitFor { "player_track:0" in screen.tags("") })
      screen.tap("player_track:0")
      // Picking track 0 sets an override and closes the track list.
      assertTrue(trackSelector.parameters.overrides.isNotEmpty())
      assertTrue("player_track_options" !in screen.tags(""))
      // The choice reaches the middleware (TrackSelectionWorker): an audio track on channel 102 (the
      // stand-in records as it answers, under its lock).
      val anna = server.data().customers.single { it.login == "anna" }
      // Analytics entries are maps, and each read holds the server's lock. The channel id is read
      // as any Number, so either an Integer or a Long of 102 matches.
      assertTrue(screen.waitFor {
        synchronized(server) { anna.analytics.any { it["call"] == "analytics/logTrackSelection" && it["trackType"] == "Audio" && (it["channelId"] as Number).toLong() == 102L } }
      })
      screen.tap("player_options")
      screen.tap(app.getString(R.string.player_audio))
      screen.tap(app.getString(R.string.player_track_auto))
      // Automatic clears the overrides again.
      assertTrue(trackSelector.parameters.overrides.isEmpty())

      // Share: the chooser gets the operator's portal at the moment shown.
      screen.tap("player_share")
      var shared: Intent? = null
      // Intents started by the activity are taken from its shadow until one is a chooser, which is
      // kept.
      assertTrue(screen.waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { shared = it } != null })
      val text = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
      // The shared text is the portal address with the absolute position in whole seconds, so a
      // position of 4,500 ms gives t=4.
      assertEquals(server.baseUrl() + "portal/?t=" + player.getAbsolutePosition() / 1000, text)

      // The operator's message pushed to the app shows over the video.
      push(screen, "type" to "2", "message" to "Maintenance at midnight", "duration" to "5000")
      assertTrue(screen.waitFor { "Maintenance at midnight" in screen.texts() })

      // Mute; fullscreen asks for landscape, and out of it portrait again.
      screen.tap("player_mute")
      assertTrue(service.playerAdapter.isMuted())
      screen.tap(app.getString(R.string.player_fullscreen))
      // Fullscreen requests sensor landscape, and leaving it requests portrait.
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.requestedOrientation)
      screen.tap(app.getString(R.string.player_fullscreen_exit))
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

      // Drags up the brightness panel (BrightnessPanel) brighten the window, up to full.
      dragUp(screen, "player_brightness")
      // One drag must raise the brightness above 0, and a second drag takes it to full, 1.
      val brighter = activity.window.attributes.screenBrightness
      assertTrue("$brighter", brighter > 0f)
      dragUp(screen, "player_brightness")
      assertEquals(1f, activity.window.attributes.screenBrightness, 0f)

      // Leaving the app while it plays goes into picture-in-picture.
      shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
      assertTrue("player_brightness" in screen.tags(""))
      activityController.userLeaving()
      assertTrue(activity.isInPictureInPictureMode)

      // Back leaves the player for the channels.
      screen.tap(app.getString(R.string.player_back))
      // The channel list must be back in the same wait that sees the player close.
      assertTrue(screen.waitFor { "player_screen" !in screen.tags("") && screen.texts().containsAll(listOf("1", "2", "3")) })
      // and gives up the full brightness that the panel set (BrightnessResetCallback).
      assertTrue(activity.window.attributes.screenBrightness < 1f)

      // A channel outside the subscription now shows the locked placeholder with the refusal, and
      // links to its programmes in the TV guide (which, the channel gone, has none of them to show).
      server.data().customers[0].subscriptionIds.remove(2L)
      screen.tap("3")
      assertTrue(screen.waitFor { "player_locked" in screen.tags("") && service.playerController.channelId == 103L })
      assertTrue(app.getString(R.string.mw_error_channel_unauthorized) in screen.texts())
      // The guide link on the locked placeholder dismisses the player and opens the guide.
      screen.tap("player_guide")
      assertTrue(screen.tags("").toString(), screen.waitFor { "tv_guide:screen" in screen.tags("") && "player_screen" !in screen.tags("") })
      // The wait for statistics comes after the destroy and is matched against the session id kept
      // from the stream.
      serviceController.destroy()
      // Channel 102's playback session ended (with the item, or the player's release): media3's statistics
      // of it reach the middleware (PlaybackStatisticsWorker) under its stream's session, the time it played.
      assertTrue(screen.waitFor {
        // Only an entry for that session with a positive duration counts.
        synchronized(server) { anna.analytics.any { it["call"] == "analytics/logPlaybackStatistics" && it["sessionUuid"] == session && (it["duration"] as Number).toLong() > 0 } }
      })
    }
  }

  @Test
  fun anAgeLimitChosenOnAProfilesFormRefusesAChannelRatedAbove() {
    MiddlewareServer().use { server ->
      val (app, serviceController, activityController) = startWithPlayer(server)
      val screen = ScreenDriver(activityController.get())
      screen.settle()
      screen.logIn("anna", "secret1")
      pickAnna(screen)
      // Anna's form (the account menu's Edit profiles) offers the middleware's age limits: 3+ is saved.
      assertTrue(screen.waitFor { runCatching { screen.tap(app.getString(R.string.saved_account)) }.isSuccess })
      assertTrue(screen.waitFor { runCatching { screen.tap(app.getString(R.string.account_action_edit_profiles)) }.isSuccess })
      // Add profile marks the profile list, and the profile is then opened by its name.
      assertTrue(screen.waitFor { "Add profile" in screen.texts() })
      screen.tap("Anna")
      assertTrue(screen.texts().toString(), screen.waitFor { "3+" in screen.texts() })
      screen.tap("3+")
      screen.tap("button_save_profile")
      // The form's tag goes away once saving is done. After that, the server holds age 3 on
      // profile 11.
      assertTrue(screen.waitFor { screen.tags("profile_form").isEmpty() })
      assertEquals(3, server.data().customers[0].profiles.single { it.id == 11L }.age)
      // Kids Club, rated 6+, is refused to her, and the player says why.
      screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
      assertTrue(screen.waitFor { "3" in screen.texts() })
      // Channel 3 is rated above the saved limit, so the player must show the age restriction
      // text.
      screen.tap("3")
      assertTrue(screen.texts().toString(), screen.waitFor { app.getString(R.string.mw_error_channel_age_restriction) in screen.texts() })
      serviceController.destroy()
    }
  }

  @Test
  fun aPastProgrammeOnTheLibraryTabPlaysItsChannelFromThatMoment() {
    MiddlewareServer().use { server ->
      val (_, serviceController, activityController) = startWithPlayer(server)
      val service = serviceController.get()
      val screen = ScreenDriver(activityController.get())
      screen.settle()
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // Library: the channels with catch-up; the second (News 24) lists its past programmes.
      screen.tap("bottom_navigation_item:" + RouteNode.LibraryRoute.INSTANCE.route)
      // Three untitled clickables are the Library's channels. The second is opened through its
      // click action.
      assertTrue(screen.waitFor { screen.untitledClickables().size == 3 })
      screen.untitledClickables()[1].config[SemanticsActions.OnClick].action!!()
      // matches needs the whole text to match, so only texts that are exactly a time such as 20:15
      // count as programmes. The first of them is tapped.
      val programme = Regex("""^\d\d:\d\d""")
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().any { it.matches(programme) } })
      screen.tap(screen.texts().first { it.matches(programme) })

      // The service plays the channel's catch-up stream from the programme's start (id, type and date).
      assertTrue(screen.waitFor { service.playerAdapter.getStream()?.sourceType == ChannelSourceType.Catchup })
      val stream = service.playerAdapter.getStream()!!
      assertEquals(102L, stream.itemId)
      assertTrue("${stream.offset}", (stream.offset ?: 0) > 0)
      assertTrue(screen.waitFor { "player_screen" in screen.tags("") })
      serviceController.destroy()
    }
  }

  /** ben logs in and plays [title], found by the search for [query], from its detail; then [check]. */
  @Test
  fun aLiveChannelPlaysAtItsLiveEdgeAndSharesThatMoment() {
    MiddlewareServer().use { server ->
      val (_, serviceController, activityController) = startWithPlayer(server)
      val service = serviceController.get()
      val player = service.playerAdapter
      val activity = activityController.get()
      val screen = ScreenDriver(activity)
      screen.settle()
      // The customer's device list in the server's data is emptied before the login.
      server.data().customers.single { it.login == "ben" }.devices.clear()
      screen.logIn("ben", "secret2")
      // Ben's channels (the app names its provider's customer id, not Ben's, in the request); Sport Live
      // streams a two-hour DASH window: it plays near its live edge, not from the window's start.
      assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
      screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
      // This customer's list holds channels 1, 2 and 4.
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("1", "2", "4")) })
      screen.tap("4")
      // All four must hold at once: item 104, a live stream, a live edge time above 0, and a
      // Timeshift queue state.
      assertTrue(screen.waitFor { player.getStream()?.itemId == 104L && player.isLive() && player.getLiveEdgeTime() > 0 && service.queueFlow.value is PlayerState.Timeshift })
      // A Timeshift offset between 0 and 30,000 means playback sits close to the edge.
      assertTrue("${service.queueFlow.value}", (service.queueFlow.value as PlayerState.Timeshift).offset in 0..30_000)

      // Share gives the moment shown (the controls, hidden by their timer while it played, show on a tap).
      if ("player_play_pause" !in screen.tags("")) screen.tap("player_video")
      assertTrue(screen.tags("").toString(), screen.waitFor { "player_share" in screen.tags("") })
      screen.tap("player_share")
      var shared: Intent? = null
      assertTrue(screen.waitFor { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { shared = it } != null })
      val text = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
      // The t value is in seconds, and multiplying by 1,000 gives milliseconds, so t=1000 becomes
      // 1,000,000.
      val moment = text.substringAfter(server.baseUrl() + "portal/?t=").toLong() * 1000
      // The player's clock may run ahead of the real one under the test's looper: a minute either way, where a wrong start is two hours off.
      assertTrue("$moment", abs(moment - player.getLiveEdgeTime()) < 60_000 && abs(System.currentTimeMillis() - moment) < 60_000)
      serviceController.destroy()
    }
  }

  /**
   * Shared flow for the search-driven tests. It clears the customer's devices, logs in and opens
   * search. Then it types the query into the first field, opens the title's detail, presses Play
   * and runs check with the screen and the service.
   */
  private fun playAsBen(query: String, title: String, check: (ScreenDriver, PlayerService) -> Unit) {
    MiddlewareServer().use { server ->
      val (app, serviceController, activityController) = startWithPlayer(server)
      val service = serviceController.get()
      val activity = activityController.get()
      val screen = ScreenDriver(activity)
      screen.settle()
      server.data().customers.single { it.login == "ben" }.devices.clear()
      screen.logIn("ben", "secret2")
      screen.tap(app.getString(R.string.saved_search))
      assertTrue(screen.waitFor { "Popular searches" in screen.texts() })
      // Field 0 is the search field.
      screen.type(0, query)
      assertTrue(screen.waitFor { title in screen.texts() })
      screen.tap(title)
      assertTrue(screen.waitFor { "Play" in screen.texts() })
      screen.tap("Play")
      check(screen, service)
      serviceController.destroy()
    }
  }

  @Test
  fun aVodItemSeeksThroughTheControlsSeekBar() = playAsBen("space", "Space Cats") { screen, service ->
    val player = service.playerAdapter
    // Item 502 must play through to its end.
    assertTrue(screen.waitFor { player.getStream()?.itemId == 502L && player.isEnded() })

    // The controls (hidden by their timer while it played) show on a tap: the time readout
    // gives the film's ten seconds; a drag on the bar seeks the player there.
    assertTrue("player_screen" in screen.tags(""))
    if ("player_play_pause" !in screen.tags("")) screen.tap("player_video")
    // A readout ending in / 00:10 means the ten-second duration is known.
    assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().any { it.endsWith(" / 00:10") } })
    // Paused, so that the readout still shows the place sought when it is read on a slow machine.
    player.pause()
    // Held at 7.5 s of the bar, the place shows its thumbnail (the seventh of the sprite sheets).
    val touch = seekBarTouch(screen, 0.75f)
    // The finger goes down at 75% of the bar and makes six moves of 10 to 60 px to the right. It
    // then comes back to dx 0, so it rests over the place where it went down.
    touch(MotionEvent.ACTION_DOWN, 0f)
    (1..6).forEach { touch(MotionEvent.ACTION_MOVE, it * 10f) }
    touch(MotionEvent.ACTION_MOVE, 0f)
    // Until the tile comes in, what lies under it shows (the controls' brightness track, not black on the dark theme).
    val expected = MiddlewareServer.thumbnailColour(7)
    // Red, green and blue are compared one by one, each within 24. For example, 0x336699 against
    // 0x3A6090 differs by 7, 6 and 9, so it counts as near.
    val near = { actual: Int -> listOf(16, 8, 0).all { abs((actual shr it and 0xFF) - (expected shr it and 0xFF)) < 24 } }
    assertTrue(screen.tags("").toString(), screen.waitFor { "player_seek_thumbnail" in screen.tags("") && near(tileColour(screen)) })
    // The colour is read again for the message, so a failure shows both colours in hex.
    val actual = tileColour(screen)
    assertTrue("tile ${Integer.toHexString(actual)} for ${Integer.toHexString(expected)}", near(actual))
    touch(MotionEvent.ACTION_UP, 0f)
    // Lifting the finger hides the thumbnail.
    assertTrue(screen.waitFor { "player_seek_thumbnail" !in screen.tags("") })
    // The slide on the bar must leave the position at 3000 or more and below 10000, with the
    // readout between 00:03 and 00:09.
    screen.slide("player_seek_bar", 3000f)
    assertTrue(player.getPosition().toString(), player.getPosition() in 3000L until 10000L)
    assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().any { Regex("00:0[3-9] / 00:10").matches(it) } })
    // The controls overlay's play button (PlayerControlsOverlay) plays on from there.
    screen.tap("player_play_pause")
    // Either state passes, since the short remainder may already have played out.
    assertTrue(screen.waitFor { player.isPlaying() || player.isEnded() })
  }

  @Test
  fun aVodItemsChatListsTheMessageSentAndShowsTheRateLimitOnASecondAtOnce() = playAsBen("space", "Space Cats") { screen, service ->
    // Space Cats' stream has a chat room: the controls' chat button opens the room's chat.
    val activity = screen.activity
    // Waits until the stream carries its chat room name before the controls are used.
    assertTrue(screen.waitFor { service.playerAdapter.getStream()?.chatRoomName == "space-cats" })
    // Paused, so that the ten seconds don't end (and the next item play) while a slow machine chats.
    assertTrue(screen.waitFor { service.playerAdapter.isPlaying() })
    service.playerAdapter.pause()
    if ("player_play_pause" !in screen.tags("")) screen.tap("player_video")
    // The chat button may not be tappable yet, so failed taps are retried.
    assertTrue(screen.waitFor { runCatching { screen.tap(activity.getString(R.string.player_chat)) }.isSuccess })
    assertTrue(screen.tags("").toString(), screen.waitFor { "chat_draft" in screen.tags("") })
    // A message goes through the middleware and comes back from the realtime server, listed under ben's name.
    screen.type(0, "Hello cats")
    screen.tap("chat_send")
    // The sent message's tag appears once the message comes back.
    assertTrue(screen.texts().toString(), screen.waitFor { "chat_message" in screen.tags("") })
    assertTrue(screen.texts().containsAll(listOf("Ben", "Hello cats")))
    // A second one at once is refused: the rate limit's text under the field, nothing more listed.
    screen.type(0, "Again")
    screen.tap("chat_send")
    assertTrue(screen.texts().toString(), screen.waitFor { activity.getString(R.string.chat_rate_limit_exceeded) in screen.texts() })
    // Exactly one message entry remains after the refused second send.
    assertEquals(1, screen.tags("chat_message").size)
    // Back closes it, and one tap opens it again; its close button closes it.
    (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
    assertTrue(screen.waitFor { "chat_draft" !in screen.tags("") })
    if ("player_play_pause" !in screen.tags("")) screen.tap("player_video")
    assertTrue(screen.waitFor { runCatching { screen.tap(activity.getString(R.string.player_chat)) }.isSuccess })
    assertTrue(screen.waitFor { "chat_draft" in screen.tags("") })
    // The close control is found by the settings close text.
    screen.tap(activity.getString(R.string.settings_close))
    assertTrue(screen.waitFor { "chat_draft" !in screen.tags("") })
  }

  @Test
  fun aFilmNotBoughtShowsUnavailableWithTheMiddlewaresRefusal() = playAsBen("cup", "Road to the Cup") { screen, _ ->
    // The middleware refuses the locked film's stream: the player says why (not the locked placeholder, which is a channel's).
    assertTrue(screen.tags("").toString(), screen.waitFor { "player_unavailable" in screen.tags("") })
    assertTrue(screen.texts().toString(), screen.activity.getString(R.string.mw_error_vod_unauthorized) in screen.texts())
    assertTrue("player_locked" !in screen.tags(""))
  }

  @Test
  fun aVodItemThatEndsCountsDownToTheNextItemThenPlaysIt() = playAsBen("space", "Space Cats") { screen, service ->
    // Space Cats ends: the countdown to the middleware's next item shows (the locked films that
    // ben has not bought are passed over), and at its end The Long Road plays.
    assertTrue(screen.waitFor { screen.texts().any { it.startsWith("Next starts in ") } })
    assertEquals(502L, service.playerAdapter.getStream()!!.itemId)
    // Ten seconds of main looper time run the countdown out.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    // The next item, 501, plays, and the countdown is gone.
    assertTrue(screen.waitFor { service.playerAdapter.getStream()?.itemId == 501L })
    assertTrue(screen.waitFor { "player_next_countdown" !in screen.tags("") })
  }

  @Test
  fun theCountdownsCancelButtonStopsItAndTheEndedItemStays() = playAsBen("space", "Space Cats") { screen, service ->
    assertTrue(screen.waitFor { screen.texts().any { it.startsWith("Next starts in ") } })
    // The cancel control is found by the player dialog's cancel text.
    screen.tap(screen.activity.getString(R.string.player_dialog_cancel))
    assertTrue(screen.waitFor { "player_next_countdown" !in screen.tags("") })
    // The same ten seconds pass after the cancel, and the ended item must still be the current
    // stream.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
    assertEquals(502L, service.playerAdapter.getStream()!!.itemId)
  }

  @Test
  fun whileACastSessionPlaysTheChannelThePlayerShowsItsLogoOnTheCastPlaceholder() {
    MiddlewareServer().use { server ->
      val (_, serviceController, activityController) = startWithPlayer(server)
      val screen = ScreenDriver(activityController.get())
      // The start builds the shared Cast context on its own executor; a session starts only on a test's call.
      assertTrue(screen.waitFor { CastContext.getSharedInstance() != null })
      val sessions = CastContext.getSharedInstance()!!.sessionManager
      // The session starts before the login, so the channel pick happens while casting.
      sessions.startSession(Intent())
      // The finally ends the session and destroys the service even if an assertion fails.
      try {
        screen.settle()
        screen.logIn("anna", "secret1")
        pickAnna(screen)
        screen.tap("bottom_navigation_item:" + RouteNode.ChannelsRoute.INSTANCE.route)
        assertTrue(screen.waitFor { "2" in screen.texts() })
        screen.tap("2")
        // Casting shows the placeholder where the video would be.
        assertTrue(screen.tags("").toString(), screen.waitFor { "player_cast_placeholder" in screen.tags("") })
        // The controls' cast button opens the route controller while the session plays, else the
        // chooser of the receiver app's routes.
        if ("player_cast" !in screen.tags("")) screen.tap("player_video")
        tapCastButton(screen)
        // With the session on, the cast button opens the controller dialog.
        assertTrue(ShadowDialog.getLatestDialog() is MediaRouteControllerDialog)
        sessions.endCurrentSession(true)
        screen.settle()
        // With the session ended, the button opens the chooser, whose categories must equal those
        // of the Cast context's merged selector.
        tapCastButton(screen)
        val chooser = ShadowDialog.getLatestDialog() as MediaRouteChooserDialog
        assertEquals(CastContext.getSharedInstance()!!.mergedSelector.controlCategories, chooser.routeSelector.controlCategories)

        // The placeholder's logo is the channel's from the middleware; other items have none.
        val logos = GlobalContext.get().get<ProviderLogoViewModel>()
        logos.update(PlaybackItem(102L, ContentType.TV))
        // A channel item gets the server's logos path for its id, so item 102 gives logos/102.png.
        // A VOD item gets null.
        assertTrue(screen.waitFor { logos.logoUrl.value == server.baseUrl() + "logos/102.png" })
        logos.update(PlaybackItem(502L, ContentType.VOD))
        assertNull(logos.logoUrl.value)
      } finally {
        sessions.endCurrentSession(true)
        serviceController.destroy()
      }
    }
  }
}
