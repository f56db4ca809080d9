/*
 * Renders HomeScreen inside MainActivity through ScreenInMainActivity and checks the semantics
 * tree against data served by a local MiddlewareServer. HomeViewModel comes from the test's Koin.
 * Each test sets a profile on the Session, waits for stateFlow to reach the wanted DevicesState,
 * and only then composes or acts. Clicks invoke semantics OnClick actions directly. Scrolling
 * dispatches MotionEvents to the decor view and idles the main looper between them. Tracking and
 * routing callbacks append strings to one list, so their order is asserted together.
 */
package app.ui3

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.repository.ProfileRepository
import app.session.Session
import app.state.DevicesState
import app.ui.home.HomeViewModel
import app.ui2.ScreenInMainActivity
import com.google.android.gms.ads.AdView
import eu.obvano.core.sync.ClearMyListCacheWorker
import eu.obvano.mobile.R
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The Home tab's feed from the app's start: MainActivity shows HomeScreen over Koin's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class HomeFeedTest {

  @Test
  fun theHomeTabShowsTheMiddlewaresRowsAndBannerAndRoutesACardClick() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      // The rows and banner are loaded before the screen composes: inside the whole suite, Compose's
      // main-thread clock from an earlier test in the JVM drives no later recomposition.
      val home = koin.get<HomeViewModel>()
      home.refresh()
      // refresh only starts the load; this blocks until the first Loaded state or fails after ten
      // seconds.
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      val routed = mutableListOf<String>()
      // Records the click's event (the app's tracker would queue it for the middleware).
      val tracker = object : AnalyticsTracker {
        override fun track(contentType: ContentType, contentId: Long, event: AnalyticsEvent, position: Int?, sectionTitle: String?, sectionId: Long?, origin: Any?) {
          // Writes into the same list as the routing callbacks, so the assertion sees the tracking
          // line before the route.
          routed += "track $event"
        }

        override fun track(searchTerm: String) = Unit
      }
      // use closes the screen after the block, disposing the composition even when an assertion
      // fails.
      ScreenInMainActivity {
        HomeScreen(home, tracker, { id, type -> routed += "detail $type $id" }, { id, _ -> routed += "genre $id" },
          { routed += "image $it" }, { url, _ -> routed += "web $url" }, { routed += "link $it" },
          { id, type, date -> routed += "play $type $id $date" })
      }.use { screen ->
        // The top carousel's page of the featured row's first item, anna's channels by category, each
        // row with its channels' cards, and the VOD genres, under the top bar.
        val rows = listOf("Road to the Cup", "General", "One", "Regional", "News", "News 24", "Kids", "Kids Club",
          "Genres", "Drama", "Kids", "Thriller", "Documentary", "Home")
        // If the texts never match exactly, nodes fails and lists the texts it last read. The
        // assertion repeats the comparison on the nodes it returns.
        assertEquals(rows, screen.nodes { nodes -> nodes.flatMap { it.texts() } == rows }.flatMap { it.texts() })
        // The bottom slot holds the stand-in's ad banner for the ad unit of the bottom slot.
        val ad = adViews(screen.activity.window.decorView).single()
        // single fails unless exactly one AdView is in the view tree, and that view must hold one
        // child.
        assertEquals("stand-in/banner-bottom", ad.adUnitId)
        assertEquals(1, ad.childCount)

        // A channel card plays its channel.
        screen.nodes().single { it.texts() == listOf("News 24") && SemanticsActions.OnClick in it.config }
          .config[SemanticsActions.OnClick].action!!.invoke()
        // The single clickable node whose only text is News 24 has its OnClick invoked, bypassing
        // touch handling. The tracking line comes before the play route.
        assertEquals(listOf("track PlayChannel", "play Channel 102 null"), routed)

        // A short swipe up the feed: the top bar leaves with the rows, by as much as they moved; a
        // long one takes it out of view and no farther. The finger rests before it lifts (no fling).
        fun tops() = screen.nodes().let { nodes -> listOf("Home", "General").map { text -> nodes.first { it.texts() == listOf(text) }.boundsInRoot.top } }
        // tops reads, from a fresh semantics tree, the root-relative top edges of the Home title
        // and the General row, in that order. Touch events go to the decor view.
        val view = screen.activity.window.decorView
        // Sends eight events sharing one down time at x 300. Starting from y 900, the finger rises
        // by a fifth of by per step up to step 5, then stays there until the up. With by 50 the y
        // values are 900, 890, 880, 870, 860, 850, 850, 850. After step 5 the looper idles 300 ms
        // so that no fling follows; between other events it idles 16 ms, about one frame.
        fun swipe(by: Float) {
          val down = SystemClock.uptimeMillis()
          for (step in 0..7) {
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 7) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 300f, 900f - minOf(step, 5) * by / 5, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (step == 5) 300 else 16))
          }
        }
        // Positions before any scroll.
        val (bar, row) = tops()
        swipe(50f)
        val (barAfter, rowAfter) = tops()
        assertTrue("the rows moved: ${row - rowAfter}", row - rowAfter > 0f)
        // After the short swipe the bar must have moved by the same amount as the rows, to within
        // 1 px.
        assertEquals(row - rowAfter, bar - barAfter, 1f)
        // The second swipe adds to the first. Together they move the rows well beyond the bar's
        // height.
        swipe(300f)
        val (barGone, rowGone) = tops()
        // Its own height (56 dp at xhdpi) and no farther, while the rows go on.
        assertEquals(112f, bar - barGone, 1f)
        // The rows must have moved farther than the bar did.
        assertTrue("rows $row -> $rowGone", row - rowGone > 112f)
      }
    }
  }

  @Test
  fun aFailingFeedShowsTheErrorWhoseRetryLoadsTheRows() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val session = koin.get<Session>()
      // The known profile is kept so that it can be restored before the retry.
      val anna = runBlocking { koin.get<ProfileRepository>().select(11L, null) }!!
      // A profile the middleware does not know: the rows' call fails.
      session.profile = anna.copy(id = 999L)
      val home = koin.get<HomeViewModel>()
      home.refresh()
      // Waits for the error before composing, so the first frames already show it.
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.ErrorState } } }
      ScreenInMainActivity { HomeScreen(home, koin.get(), { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {}, { _, _, _ -> }) }.use { screen ->
        val shown = listOf(":/", screen.activity.getString(R.string.other_unknown_error), "Unknown profile 999", "RETRY", "Home")
        // The expected texts include the app's generic error string and the server's message
        // naming the unknown id, in tree order.
        assertEquals(shown, screen.nodes { nodes -> nodes.flatMap { it.texts() } == shown }.flatMap { it.texts() })

        // With the profile known again, the retry loads the rows (the button taken while it shows).
        val retry = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag) == "button_retry" }
        // The click action is captured while the retry button is on screen and invoked later,
        // after the profile is restored.
        val retryClick = screen.nodes { nodes -> nodes.any(retry) }.single(retry).config[SemanticsActions.OnClick].action!!
        session.profile = anna
        // With the known profile back on the session, the reload asks for rows that exist.
        retryClick.invoke()
        runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
        // The state must be Loaded with a non-empty list, not merely Loaded.
        assertTrue(home.stateFlow.value.value!!.isNotEmpty())
      }
    }
  }

  @Test
  fun clearingMyListsCacheReloadsTheShownFeed() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      val home = koin.get<HomeViewModel>()
      val app = koin.get<android.app.Application>()
      ScreenInMainActivity { HomeScreen(home, koin.get(), { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {}, { _, _, _ -> }) }.use { screen ->
        // The rows shown: the feed is loaded.
        screen.nodes { nodes -> nodes.any { it.texts() == listOf("General") } }
        runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
        val states = mutableListOf<DevicesState<List<HomeViewModel.Section>>>()
        // An Unconfined collector appends each state it receives, so an EmptyState can be seen
        // even though the final value no longer shows it. It is cancelled once the reload has
        // finished.
        val recorder = CoroutineScope(Dispatchers.Unconfined).launch { home.stateFlow.collect { states += it } }

        // The worker a CLEAR_MY_LIST_CACHE push enqueues, run by WorkManager through the app's factory.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<ClearMyListCacheWorker>().build())
        // The loop idles the main looper and sleeps 50 ms until an EmptyState is recorded or 20
        // seconds pass. The deadline stops a missing reload from hanging; the assertion below then
        // reports it.
        val deadline = System.currentTimeMillis() + 20_000
        while (states.none { it is DevicesState.EmptyState } && System.currentTimeMillis() < deadline) {
          shadowOf(Looper.getMainLooper()).idle()
          Thread.sleep(50)
      }
      // The reload must also end in Loaded before recording stops.
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      recorder.cancel()
      // Loaded, then reloading with the old rows kept, then loaded again.
      assertTrue("states: $states", states.any { it is DevicesState.EmptyState })
      assertTrue(home.stateFlow.value.value!!.isNotEmpty())
      }
    }
  }

  /**
   * Keeps each text as its own list element, so a node with one text compares equal to a
   * one-element list.
   */
  private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

  /**
   * Collects every AdView under view, depth-first. An AdView's own children are not searched.
   */
  private fun adViews(view: View): List<AdView> = when (view) {
    is AdView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
    else -> emptyList()
  }
}
