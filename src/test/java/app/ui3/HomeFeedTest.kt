package app.ui3

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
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
import com.google.android.gms.ads.AdView
import eu.obvano.core.sync.ClearMyListCacheWorker
import eu.obvano.mobile.R
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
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
import org.robolectric.Robolectric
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
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      val app = koin.get<android.app.Application>()
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val routed = mutableListOf<String>()
      // Records the click's event (the app's tracker would queue it for the middleware).
      val tracker = object : AnalyticsTracker {
        override fun track(contentType: ContentType, contentId: Long, event: AnalyticsEvent, position: Int?, sectionTitle: String?, sectionId: Long?, origin: Any?) {
          routed += "track $event"
        }

        override fun track(searchTerm: String) = Unit
      }
      val root = ComposeView(activity)
      root.setContent {
        HomeScreen(home, tracker, { id, type -> routed += "detail $type $id" }, { id, _ -> routed += "genre $id" },
          { routed += "image $it" }, { url, _ -> routed += "web $url" }, { routed += "link $it" },
          { id, type, date -> routed += "play $type $id $date" })
      }
      activity.setContentView(root)
      repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
      val texts = nodes(root).flatMap { it.texts() }
      // The top carousel's page of the featured row's first item, anna's channels by category, each
      // row with its channels' cards, and the VOD genres, under the top bar.
      assertEquals(listOf("Road to the Cup", "General", "One", "Regional", "News", "News 24", "Kids", "Kids Club",
        "Genres", "Drama", "Kids", "Thriller", "Documentary", "Home"), texts)
      // The bottom slot holds the stand-in's ad banner for the ad unit of the bottom slot.
      val ad = adViews(root).single()
      assertEquals("stand-in/banner-bottom", ad.adUnitId)
      assertEquals(1, ad.childCount)

      // A channel card plays its channel.
      nodes(root).single { it.texts() == listOf("News 24") && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()
      assertEquals(listOf("track PlayChannel", "play Channel 102 null"), routed)
      // The screen's refresh listener goes with its composition, as when the tab is left.
      root.disposeComposition()
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun aFailingFeedShowsTheErrorWhoseRetryLoadsTheRows() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val session = koin.get<Session>()
      val anna = runBlocking { koin.get<ProfileRepository>().select(11L, null) }!!
      // A profile the middleware does not know: the rows' call fails.
      session.profile = anna.copy(id = 999L)
      val home = koin.get<HomeViewModel>()
      home.refresh()
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.ErrorState } } }
      val app = koin.get<android.app.Application>()
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val root = ComposeView(activity)
      root.setContent { HomeScreen(home, koin.get(), { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {}, { _, _, _ -> }) }
      activity.setContentView(root)
      repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
      val texts = nodes(root).flatMap { it.texts() }
      assertEquals(listOf(":/", activity.getString(R.string.other_unknown_error), "Unknown profile 999", "RETRY", "Home"), texts)

      // With the profile known again, the retry loads the rows.
      session.profile = anna
      nodes(root).single { it.config.getOrNull(SemanticsProperties.TestTag) == "button_retry" }
        .config[SemanticsActions.OnClick].action!!.invoke()
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      assertTrue(home.stateFlow.value.value!!.isNotEmpty())
      root.disposeComposition()
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun clearingMyListsCacheReloadsTheShownFeed() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking { koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null) }
      val home = koin.get<HomeViewModel>()
      val app = koin.get<android.app.Application>()
      shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val root = ComposeView(activity)
      root.setContent { HomeScreen(home, koin.get(), { _, _ -> }, { _, _ -> }, {}, { _, _ -> }, {}, { _, _, _ -> }) }
      activity.setContentView(root)
      repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      val states = mutableListOf<DevicesState<List<HomeViewModel.Section>>>()
      val recorder = CoroutineScope(Dispatchers.Unconfined).launch { home.stateFlow.collect { states += it } }

      // The worker a CLEAR_MY_LIST_CACHE push enqueues, run by WorkManager through the app's factory.
      WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<ClearMyListCacheWorker>().build())
      val deadline = System.currentTimeMillis() + 20_000
      while (states.none { it is DevicesState.EmptyState } && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
      }
      runBlocking { withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } } }
      recorder.cancel()
      // Loaded, then reloading with the old rows kept, then loaded again.
      assertTrue("states: $states", states.any { it is DevicesState.EmptyState })
      assertTrue(home.stateFlow.value.value!!.isNotEmpty())
      root.disposeComposition()
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

  private fun nodes(root: View) = (findCompose(root)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)).orEmpty()

  private fun adViews(view: View): List<AdView> = when (view) {
    is AdView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { adViews(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun findCompose(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findCompose(view.getChildAt(i))?.let { return it }
    return null
  }
}
