/*
 * Robolectric tests drive the app's screens over a MiddlewareServer that each test creates and
 * closes, starting the app against it through StandInStart.start. Most tests launch MainActivity
 * through open, log in through the form with ScreenDriver, then tap nodes by text or test tag and
 * poll waitFor until the Compose tree shows the expected state. The last few host AppScaffold over
 * a NavHostController the test holds, so they can navigate to routes directly. The tests share
 * state through Koin's GlobalContext (Session, DownloadManager) and through server.data(), which
 * they change before UI steps or check after them. Such changes must be made before the login that
 * depends on them.
 */
package app.navigation

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.model.PushNotification
import events.PushNotificationEvents
import kotlinx.coroutines.runBlocking
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.login.LoginDestinationHandler
import app.model.ReminderTime
import app.ui2.ScreenInMainActivity
import app.ui2.text
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import eu.obvano.mobile.ui.AppScaffold
import eu.obvano.mobile.R
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import eu.obvano.mobile.utils.FcmService
import com.google.firebase.messaging.FirebaseMessagingService
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import app.session.Session
import org.koin.core.context.GlobalContext
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The main graph from the app's start: a login through the form opens it, with its bottom bar.
 * Native graphics, as the start itself has, also give these tests a sandbox of their own: Compose's
 * main-thread dispatcher that an earlier test's activity leaves behind (Robolectric keeps statics
 * across a sandbox's tests) no longer dispatches, and the form would never recompose.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class MainGraphTest {

  /**
   * Used with String.matches, which needs the whole text to match, so "20:15" counts as an event
   * row's time and "20:15 News" does not.
   */
  private val eventRow = Regex("""^\d\d:\d\d""")

  /**
   * Test tag of a bottom bar item: a route "r" gives "bottom_navigation_item:r". The bar lambda
   * searches for the same prefix, so the two must stay in step.
   */
  private fun tag(section: RouteNode) = "bottom_navigation_item:" + section.route

  /** The app's start over [server], no player service to bind; MainActivity opens [link] (the launch intent's data). */
  private fun open(server: MiddlewareServer, link: Uri? = null): Pair<ActivityController<MainActivity>, ScreenDriver> {
    // Must run before any activity is built, so that the activity resolves its dependencies
    // against this server.
    val app = StandInStart.start(server)
    // With the player service unbindable, bindService fails instead of starting PlayerService, so
    // tests that never play need no service instance. The player test binds a real one instead.
    shadowOf(app).declareComponentUnbindable(ComponentName(app, PlayerService::class.java))
    // Only when a link is given is an explicit VIEW intent for MainActivity built; null keeps
    // Robolectric's default launch intent.
    val intent = link?.let { Intent(Intent.ACTION_VIEW, it, app, MainActivity::class.java) }
    // The two builder overloads are chosen by whether a link was given.
    val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
    // Driving the activity through to visible attaches its window, so the Compose content is
    // composed and laid out before any query.
    controller.create().start().resume().visible()
    // Settling before returning means callers start from a composed first frame rather than an
    // empty tree.
    return controller to ScreenDriver(controller.get()).also { it.settle() }
  }

  /** Ben (one profile without a PIN) logged in through the form, his tablet let go first (he may have one device): Home shows his rows. */
  private fun benAtHome(server: MiddlewareServer, screen: ScreenDriver) {
    // This has to happen before logIn. The login registers this device, and the devices test
    // expects exactly that one device in the list afterwards.
    server.data().customers.single { it.login == "ben" }.devices.clear()
    screen.logIn("ben", "secret2")
    // The message is the screen's current texts, so a timeout reports what was actually shown.
    assertTrue(screen.texts().toString(), screen.waitFor { "Sport Live" in screen.texts() })
  }

  @Test
  fun aLoginThroughTheFormOpensTheMainScreenWithItsTabs() {
    // The use block closes the server even when an assertion fails, so no test leaves it running
    // for the next one.
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val app = controller.get().application

      // "anna" has two profiles, so this login stops at the profile pick and does not reach Home.
      screen.logIn("anna", "secret1")
      // Anna has two profiles: the pick shows first (profile.ui).
      assertTrue(screen.texts().toString(), screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")

      // Labels are read from resources, so the check follows the app's strings rather than
      // hard-coded English.
      val tabs = listOf(R.string.nav_home, R.string.nav_channels, R.string.nav_tv_guide, R.string.nav_recordings, R.string.nav_saved)
        .map { app.getString(it) }
      assertTrue(screen.texts().toString(), screen.texts().containsAll(tabs))
      // selected() returns the tag of the selected bar item, so Home must be the landing tab after
      // the pick.
      assertEquals(tag(RouteNode.HomeRoute.INSTANCE), screen.selected())

      // Home shows its top bar; Channels the channels by number, with their favourite buttons.
      assertEquals(2, screen.texts().count { it == app.getString(R.string.nav_home) })
      // Tabs are tapped by tag, because their labels also appear in top bars (Home's label shows
      // twice).
      screen.tap(tag(RouteNode.ChannelsRoute.INSTANCE))
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().containsAll(listOf("1", "2", "3")) && "Add to favourites" in screen.texts() })
      // Library: the channels with catch-up; the second opens its past events under the same tab.
      screen.tap(tag(RouteNode.LibraryRoute.INSTANCE))
      // The Library entries have no text of their own, so they are counted as clickable nodes
      // without a title; three entries are expected.
      assertTrue(screen.waitFor { screen.untitledClickables().size == 3 })
      // Without text there is nothing for tap to find, so the OnClick semantics action of the
      // second entry is invoked directly.
      screen.untitledClickables()[1].config[SemanticsActions.OnClick].action!!()
      // A past event shows as a text that is exactly a time, as eventRow requires, next to a Back
      // button.
      assertTrue(screen.texts().toString(), screen.waitFor { "Back" in screen.texts() && screen.texts().any { it.matches(eventRow) } })
      // The event list is nested under Library, so the bar keeps Library selected.
      assertEquals(tag(RouteNode.LibraryRoute.INSTANCE), screen.selected())
      screen.tap("Back")
      // Both conditions are needed: the list size alone would also hold while the event page is
      // still leaving.
      assertTrue(screen.waitFor { screen.untitledClickables().size == 3 && "Back" !in screen.texts() })
      // Each tab opens its section.
      screen.tap(tag(RouteNode.NavigationRoute.INSTANCE))
      // Tapping a tab changes the selection without any wait, so the tests rely on selection
      // updating within the tap.
      assertEquals(tag(RouteNode.NavigationRoute.INSTANCE), screen.selected())
      screen.tap(tag(RouteNode.SavedRoute.INSTANCE))
      assertEquals(tag(RouteNode.SavedRoute.INSTANCE), screen.selected())
    }
  }

  @Test
  fun aLoneProfileIsSelectedAtLoginAndTheMenusConfirmedLogOutReturnsToTheLoginScreen() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val activity = controller.get()
      val app = activity.application

      // Ben has one profile without a PIN: the login selects it, and Home shows its rows.
      benAtHome(server, screen)
      // This is the Session from Koin's global context. Its later fields show whether the login's
      // choices reached it.
      val session = GlobalContext.get().get<Session>()
      // Profile 31L is what the server data gives the lone profile; the wait covers the selection
      // landing after Home appears.
      assertTrue(screen.waitFor { session.profileId == 31L })

      // The account menu's Log out, confirmed in its dialog.
      screen.tap(app.getString(R.string.saved_account))
      assertTrue(screen.texts().toString(), screen.waitFor { "Log out" in screen.texts() })
      screen.tap("Log out")
      // The confirmation is a dialog with its own window, outside the screen driver's tree. So
      // this walks the latest dialog's views for a Compose root and searches its merged semantics
      // for a clickable "Log out". It returns null until the dialog is shown, which lets it be
      // polled.
      val confirm = {
        ShadowDialog.getLatestDialog()?.window?.decorView?.let { allViews(it) }?.filterIsInstance<ViewRootForTest>()?.firstOrNull()
          ?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { it.text() == "Log out" && it.config.getOrNull(SemanticsActions.OnClick) != null }
      }
      // The menu's own "Log out" is a different node, which is why the dialog is searched
      // separately.
      assertTrue(screen.waitFor { confirm() != null })
      // The confirm button is clicked through its semantics action, not through screen.tap.
      confirm()!!.config[SemanticsActions.OnClick].action!!()
      // The login button's label only shows on the login form, so it marks the return.
      assertTrue(screen.waitFor { app.getString(R.string.login_button) in screen.texts() })
      // A null token shows that logging out also cleared the session, not only the screen.
      assertEquals(null, session.token)
      // With no Channels label left, the bottom bar is gone.
      assertTrue(screen.texts().none { it == app.getString(R.string.nav_channels) })
    }
  }

  @Test
  fun homesChannelCardPlaysAndHomeOpensTheAccountMenuAndSavedTheSearchWhoseChannelPlays() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      // The player service as the player binds it once an item is picked.
      val serviceController = Robolectric.buildService(PlayerService::class.java).create()
      val service = serviceController.get()
      // Binding PlayerService now hands the app this service's binder, so the stream the player
      // picks is visible on service.playerAdapter.
      shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, PlayerService::class.java), service.onBind(Intent(app, PlayerService::class.java)))
      // The same launch as open, done inline, because this test needs the bindable service that
      // open would declare unbindable.
      val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible().get()
      val screen = ScreenDriver(activity)
      screen.settle()
      benAtHome(server, screen)

      // A channel card on Home plays its channel (the first commit's CardNavigation); Back returns to Home.
      screen.tap("Sport Live")
      // 104L is the item id the server data gives the "Sport Live" card's stream; getStream() is
      // null until the player starts.
      assertTrue(screen.waitFor { service.playerAdapter.getStream()?.itemId == 104L })
      // This is a system back press through the dispatcher, not a tap on an on-screen arrow.
      activity.onBackPressedDispatcher.onBackPressed()
      // The player's tag must be gone and Home's card back, so the check does not pass while the
      // player is still closing.
      assertTrue(screen.waitFor { "player_screen" !in screen.tags("") && "Sport Live" in screen.texts() })

      // Home's account button: Ben's header and his entries; Back returns to Home.
      screen.tap(app.getString(R.string.saved_account))
      assertTrue(screen.texts().toString(), screen.waitFor { "Ben" in screen.texts() && "Log out" in screen.texts() })
      screen.tap("Back")
      assertTrue(screen.waitFor { "Log out" !in screen.texts() && "Sport Live" in screen.texts() })
      // The search entry is opened from the Saved tab, so the test switches there first.
      screen.tap(tag(RouteNode.SavedRoute.INSTANCE))

      // Search: the popular searches and the bottom slot's banner, then a channel found by name plays in the player; Back returns to the results.
      screen.tap(app.getString(R.string.saved_search))
      assertTrue(screen.texts().toString(), screen.waitFor { "Popular searches" in screen.texts() && "search:ad_banner" in screen.tags("search:") })
      // type(0, ...) fills the screen's first text field, here the search field.
      screen.type(0, "news")
      assertTrue(screen.waitFor { "News 24" in screen.texts() })
      screen.tap("News 24")
      // This is checked by suffix, since the URL starts with the server's base address, which
      // changes per run.
      assertTrue(screen.waitFor { service.playerAdapter.getStream()?.url?.endsWith("streams/channel/102/media.wav") == true })
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(screen.waitFor { "player_screen" !in screen.tags("") && "News 24" in screen.texts() })
      // A VOD result opens its detail; Back returns to the results.
      screen.type(0, "space")
      assertTrue(screen.waitFor { "Space Cats" in screen.texts() })
      screen.tap("Space Cats")
      // Both the description and the list button must show, proving the VOD detail page opened
      // rather than the player.
      assertTrue(screen.texts().toString(), screen.waitFor { "Cats in orbit." in screen.texts() && "Add to my list" in screen.texts() })
      activity.onBackPressedDispatcher.onBackPressed()
      assertTrue(screen.waitFor { "Cats in orbit." !in screen.texts() && "Space Cats" in screen.texts() })
      // The top bar's back arrow (the first untitled button: the field follows it).
      screen.untitledClickables().first().config[SemanticsActions.OnClick].action?.invoke()
      assertTrue(screen.waitFor { "Popular searches" !in screen.texts() })
      // Leaving search restores the Saved tab it was opened from.
      assertEquals(tag(RouteNode.SavedRoute.INSTANCE), screen.selected())
      // The service is destroyed manually because it was built outside any activity's lifecycle.
      serviceController.destroy()
    }
  }

  @Test
  fun homeIsTheMainScreensEntryWhoseSearchButtonAndCardsOpenTheirPages() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val activity = controller.get()
      benAtHome(server, screen)

      // Home runs through ComposableEntryContent: its search button opens the search; Back returns to Home.
      screen.tap(activity.getString(R.string.saved_search))
      // "Popular searches" only shows on the search page, so it marks the page.
      assertTrue(screen.texts().toString(), screen.waitFor { "Popular searches" in screen.texts() })
      activity.onBackPressedDispatcher.onBackPressed()
      // Home's own card reappearing confirms the back press returned to Home and not to another
      // tab.
      assertTrue(screen.waitFor { "Popular searches" !in screen.texts() && "Sport Live" in screen.texts() })
      // The featured card opens its item's page, a genre card the genre's VOD page.
      screen.tap("Road to the Cup")
      assertTrue(screen.texts().toString(), screen.waitFor { "A season with a small club." in screen.texts() })
      activity.onBackPressedDispatcher.onBackPressed()
      // "Drama" is a genre card on Home, so seeing it confirms the return from the item's page.
      assertTrue(screen.waitFor { "Drama" in screen.texts() })
      screen.tap("Drama")
      // "The Long Road" is a Drama film, so it shows the genre's VOD page.
      assertTrue(screen.texts().toString(), screen.waitFor { "The Long Road" in screen.texts() })
    }
  }

  @Test
  fun theSessionsAndTheServersUpdateEventsRefreshTheSessionAndAnExpiredOneReturnsToLogin() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val app = controller.get().application
      val session = GlobalContext.get().get<Session>()
      // A return to login needs both the form's button and a cleared token; either alone could be
      // a transient screen.
      val loggedOut = { screen.waitFor { app.getString(R.string.login_button) in screen.texts() } && session.token == null }

      // The token expires at the server; the session's own update event refreshes it, and the
      // middleware's refusal returns to login.
      benAtHome(server, screen)
      // The server clock moves 13 hours, which the test relies on to take the token past its
      // lifetime at the middleware.
      server.advance(Duration.ofHours(13))
      // The update runs on its own thread under runBlocking, so the test thread stays free to poll
      // waitFor while it runs.
      Thread { runBlocking { session.awaitUpdate() } }.start()
      assertTrue(loggedOut())
      // The same with a push of type UPDATE ("3"), as FcmService hands it on from its own thread.
      benAtHome(server, screen)
      server.advance(Duration.ofHours(13))
      // The emit also runs on its own thread, as in the first round, so the test thread keeps
      // polling.
      Thread { runBlocking { PushNotificationEvents.notifications.emit(PushNotification(mapOf("type" to "3"))) } }.start()
      assertTrue(loggedOut())
    }
  }

  @Test
  fun noBarShowsBeforeAProfileIsPickedAndAStoredSessionOpensTheMainGraphAtANewStart() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val app = controller.get().application
      // The lambda takes a driver, so the same check works on the new activities built later in
      // this test.
      val bar = { driver: ScreenDriver -> driver.tags("bottom_navigation_item:").isNotEmpty() }
      // Logged out, the registration's web page (root/web) shows no bar.
      screen.tap("Create an account")
      // The login form's link vanishing shows the web page replaced it.
      assertTrue(screen.waitFor { "Forgot password?" !in screen.texts() })
      // Settling before the check matters: an absence check could otherwise pass before the page's
      // frame is drawn.
      screen.settle()
      // With no bottom bar tags found, the web page shows without the bar.
      assertTrue(screen.texts().toString(), !bar(screen))
      // Back returns to the login form, where the next login starts.
      controller.get().onBackPressedDispatcher.onBackPressed()
      // Nor the profile pick or Kids' PIN, whose right digits open Home with it.
      screen.logIn("anna", "secret1")
      // The bar is checked once after the wait, so it must be absent on the profile pick itself.
      assertTrue(screen.waitFor { "Kids" in screen.texts() } && !bar(screen))
      screen.tap("Kids")
      assertTrue(screen.waitFor { "PIN of Kids" in screen.texts() } && !bar(screen))
      // The four digits go into the PIN screen's first field. Only correct digits lead on to Home.
      screen.type(0, "1234")
      // The bar appearing is the sign that Home opened.
      assertTrue(screen.texts().toString(), screen.waitFor { bar(screen) })

      // A new activity (a notification's tap) with a link: the stored session asks for the pick again,
      // without the login form, then the link opens.
      val link = Intent(Intent.ACTION_VIEW, Uri.parse("eu.obvano.mobile://start/tvGuide?channel_id=102"), app, MainActivity::class.java)
      // setup() runs the whole launch sequence (create, start, post-create, resume, visible) at
      // once.
      val again = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java, link).setup().get())
      // The stored session skips the login form but still stops at the profile pick, with no bar.
      assertTrue(again.texts().toString(), again.waitFor { "Who is watching?" in again.texts() } && !bar(again))
      // This confirms the login form was skipped.
      assertTrue(app.getString(R.string.login_button) !in again.texts())
      again.tap("Anna")
      // Exactly one guide row, for channel 102, shows that the link was applied after the pick.
      assertTrue(again.waitFor { again.tags("tv_guide:row:") == listOf("tv_guide:row:102") && bar(again) })

      // An expired token returns to the login form at the next start.
      server.advance(Duration.ofHours(13))
      // A fresh activity reads the stored session again, now expired because of the clock advance.
      val expired = ScreenDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
      assertTrue(expired.texts().toString(), expired.waitFor { app.getString(R.string.login_button) in expired.texts() })
    }
  }

  @Test
  fun aLaunchLinkOpensItsScreenAfterTheLoginAndANotificationsLinkLater() {
    MiddlewareServer().use { server ->
      val link = { channel: Long -> Uri.parse("eu.obvano.mobile://start/tvGuide?channel_id=$channel") }
      val (controller, screen) = open(server, link(102L))
      val app = controller.get().application
      // Guide rows are tagged by channel id, so the list of tags shows which channels are shown.
      val rows = { screen.tags("tv_guide:row:") }
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      // While the pick is on screen, the launch link has not opened anything yet.
      assertTrue(rows().isEmpty())
      screen.tap("Anna")

      // Once a profile is picked, the TV guide opens on the link's channel, its tab selected.
      assertTrue(rows().toString(), screen.waitFor { rows() == listOf("tv_guide:row:102") })
      // The guide opens under the Navigation tab.
      assertEquals(tag(RouteNode.NavigationRoute.INSTANCE), screen.selected())
      // A notification's link: FcmService shows the push, whose tap hands the link to the running activity.
      screen.tap(tag(RouteNode.HomeRoute.INSTANCE))
      // The push's data is sent as extras, the form in which FirebaseMessagingService receives it.
      val push = Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("type", "1").putExtra("notificationId", "7")
        .putExtra("link", link(101L).toString()).putExtra("message", "On One now")
      // startCommand delivers the push intent to the service's handling.
      val fcm = Robolectric.buildService(FcmService::class.java, push).create().startCommand(0, 1).get()
      // The service stopping itself marks the point where the push has been handled and its
      // notification posted.
      assertTrue(screen.waitFor { shadowOf(fcm).isStoppedBySelf })
      // single fails if the push posted no notification on channel "777" or more than one.
      val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.channelId == "777" }
      // newIntent hands the tap's saved intent to the running activity, not a new one, as a
      // notification tap on a live task would.
      controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
      // The guide now shows only channel 101, the push link's channel.
      assertTrue(rows().toString(), screen.waitFor { rows() == listOf("tv_guide:row:101") })
    }
  }

  @Test
  fun aGenreLinkOpensTheGenresVodPage() {
    MiddlewareServer().use { server ->
      val (_, screen) = open(server, Uri.parse("eu.obvano.mobile://start/genre/vod/10"))
      screen.logIn("anna", "secret1")
      assertTrue(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")

      // The genre's page: its films only (Drama).
      assertTrue(screen.texts().toString(), screen.waitFor { "The Long Road" in screen.texts() })
      // Only the genre's films show, so a film of another genre must be missing.
      assertTrue(screen.texts().none { it == "Space Cats" })
    }
  }

  @Test
  fun aHomeBannerThatLinksToAPageOpensItInTheWebView() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      // The operator's bottom banner is a picture linking to a page (not a player, detail or genre link).
      server.data().bannerLinks["BannerBottom"] = server.baseUrl() + "portal/offers"
      benAtHome(server, screen)
      // The banner: the picture under the feed, with no text or description of its own.
      val banner = { screen.untitledClickables().singleOrNull { SemanticsProperties.ContentDescription !in it.config } }
      assertTrue(screen.waitFor { banner() != null })
      banner()!!.config[SemanticsActions.OnClick].action!!()
      // A WebView is an Android view, not a semantics node, so it is found by walking the
      // activity's view tree.
      val webView = { allViews(controller.get().window.decorView).filterIsInstance<WebView>().firstOrNull() }
      // The page's tag read first: reading the screen lays it out, which puts its WebView in place.
      assertTrue(screen.texts().toString(), screen.waitFor { "web_view" in screen.tags("") && webView() != null })
      // lastLoadedUrl is what Robolectric's WebView shadow recorded as loaded.
      assertEquals(server.baseUrl() + "portal/offers", shadowOf(webView()).lastLoadedUrl)
    }
  }

  @Test
  fun thePurchasePageOpensInTheWebViewAndItsCloseAddressReturnsToTheMenu() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val activity = controller.get()
      val app = activity.application
      benAtHome(server, screen)
      screen.tap(app.getString(R.string.saved_account))
      assertTrue(screen.waitFor { app.getString(R.string.account_action_purchase) in screen.texts() })
      screen.tap(app.getString(R.string.account_action_purchase))

      // The portal's purchase form, for Ben's customer and profile, in the web view.
      val webView = { allViews(activity.window.decorView).filterIsInstance<WebView>().firstOrNull() }
      assertTrue(screen.texts().toString(), screen.waitFor { webView() != null })
      // The URL is parsed so the address and the query can be checked apart.
      val url = Uri.parse(shadowOf(webView()).lastLoadedUrl)
      // The query is cleared so the base address can be compared on its own.
      assertEquals(server.baseUrl() + "portal/purchase", url.buildUpon().clearQuery().build().toString())
      // 31 matches the session's profile id checked in the logout test.
      assertEquals("31", url.getQueryParameter("profiles_id"))
      // While the portal page covers the account menu, the menu's "Log out" is not on screen.
      assertTrue("Log out" !in screen.texts())

      // A link elsewhere loads; the portal's close address is not loaded: the menu shows again and the session is read again.
      val client = shadowOf(webView()).webViewClient
      // Builds a minimal main-frame GET request for a link, which is all shouldOverrideUrlLoading
      // is given here.
      val request = { link: String -> object : WebResourceRequest {
        override fun getUrl() = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
      } }
      // false leaves the page to the WebView, so an ordinary portal link keeps loading.
      assertEquals(false, client.shouldOverrideUrlLoading(webView(), request(server.baseUrl() + "portal/pay")))
      val session = GlobalContext.get().get<Session>()
      // The profile object is kept so the test can later check identity and see whether the
      // session was reloaded.
      val before = session.profile
      // The page is held now because webView() returns null once the page has closed.
      val page = webView()
      // true means the app handles the close address itself and the WebView does not load it.
      assertEquals(true, client.shouldOverrideUrlLoading(webView(), request(server.baseUrl() + "portal/close?status=ok")))
      // The menu is back and no WebView remains in the view tree.
      assertTrue(screen.texts().toString(), screen.waitFor { "Log out" in screen.texts() && webView() == null })
      // The page that left was destroyed (its release).
      assertTrue(shadowOf(page).wasDestroyCalled())
      // !== checks identity: the same id on a new object shows the profile was read again, not
      // kept.
      assertTrue(screen.waitFor { session.profile !== before && session.profile?.id == 31L })
    }
  }

  @Test
  fun theAccountMenusDevicesPageListsTheCustomersDevicesAndRemovesOne() {
    MiddlewareServer().use { server ->
      val (_, screen) = open(server)
      // The driver exposes the activity it drives, so open's controller is not needed here.
      val app = screen.activity.application
      benAtHome(server, screen)
      screen.tap(app.getString(R.string.saved_account))
      assertTrue(screen.waitFor { app.getString(R.string.account_action_devices) in screen.texts() })
      screen.tap(app.getString(R.string.account_action_devices))

      // The devices route (NavGraphContent): this device, which the login registered; Remove drops it here and at the middleware.
      val ben = server.data().customers.single { it.login == "ben" }
      // single() holds because benAtHome cleared the devices and the login then registered exactly
      // this one.
      val device = "Device " + ben.devices.single().deviceId
      assertTrue(screen.texts().toString(), screen.waitFor { device in screen.texts() })
      screen.tap(app.getString(R.string.devices_remove))
      // Removal must show both on screen and at the server's data.
      assertTrue(screen.texts().toString(), screen.waitFor { device !in screen.texts() && ben.devices.isEmpty() })
      // The account back button returns from the devices page to the account menu.
      screen.tap(app.getString(R.string.account_back))
      assertTrue(screen.waitFor { "Log out" in screen.texts() })
    }
  }

  @Test
  fun aDownloadThatCompletesShowsItsTitleInTheScaffoldsSnackbar() {
    MiddlewareServer().use { server ->
      val (_, screen) = open(server)
      benAtHome(server, screen)
      // A download as the detail's button starts it (DownloadTracker.startDownload: the title as its data), on any network,
      // the manager running as PlayerDownloadService runs it.
      val manager = GlobalContext.get().get<DownloadManager>()
      // Requirements(0) sets no requirement flags, so no network or charging condition holds the
      // download back.
      manager.requirements = Requirements(0)
      // Resuming clears any paused state, so the added download actually starts.
      manager.resumeDownloads()
      // The download id is "301"; its data bytes carry the title that the snackbar text is built
      // from.
      manager.addDownload(DownloadRequest.Builder("301", Uri.parse("${server.baseUrl()}streams/channel/101/media.wav"))
        .setData("Evening news".toByteArray()).build())
      // The failure message includes the download's state, which tells apart a stuck download from
      // a missing snackbar.
      assertTrue("${manager.downloadIndex.getDownload("301")?.state} ${screen.texts()}", screen.waitFor { "Evening news downloaded" in screen.texts() })
    }
  }

  @Test
  fun aWrongResetCodesMessageShowsInTheScaffoldsSnackbar() {
    MiddlewareServer().use { server ->
      val (_, screen) = open(server)
      // This starts the reset from the logged-out form, where the "Forgot password?" link shows.
      screen.tap("Forgot password?")
      screen.type(0, "anna")
      screen.tap("Send code")
      // "Set password" marks the second step, opened after the code was sent.
      assertTrue(screen.waitFor { "Set password" in screen.texts() })

      // Fields are filled by position: index 0 takes the code, and indices 2 and 3 the new
      // password twice.
      screen.type(0, "nope")
      screen.type(2, "newpass1")
      screen.type(3, "newpass1")
      // The texts are captured before the tap, proving the message only appears after submission.
      val before = screen.texts()
      screen.tap("Set password")
      assertTrue(screen.texts().toString(), screen.waitFor { "Invalid or expired code" in screen.texts() })
      assertTrue(before.toString(), "Invalid or expired code" !in before)
    }
  }

  @Test
  fun theLoginScreensRegistrationOpensThePortalsFormInTheWebView() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val activity = controller.get()
      val app = activity.application
      // The register action is found by its resource label on the login screen.
      screen.tap(app.getString(R.string.login_register))

      val webView = { allViews(activity.window.decorView).filterIsInstance<WebView>().firstOrNull() }
      assertTrue(screen.texts().toString(), screen.waitFor { webView() != null })
      // The account form's address is the server base plus "portal/account".
      assertEquals(server.baseUrl() + "portal/account", shadowOf(webView()).lastLoadedUrl)
      screen.tap(app.getString(R.string.account_back))
      // Back removes the WebView from the tree and returns to the login form.
      assertTrue(screen.waitFor { webView() == null && app.getString(R.string.login_button) in screen.texts() })
    }
  }

  /**
   * rememberBottomSheetNavigator needs this opt-in.
   */
  @OptIn(ExperimentalMaterialNavigationApi::class)
  @Test
  fun theReminderSheetHandsThePickedTimeToTheScreenBelow() {
    MiddlewareServer().use { server ->
      StandInStart.start(server)
      // The app's scaffold and graphs over a controller the test holds: the sheet's opener (the
      // detail's reminder button) is not built yet, so the test opens the route itself.
      lateinit var navController: NavHostController
      // ScreenInMainActivity composes the given content. navController is assigned during
      // composition, so it is only read after the first wait.
      ScreenInMainActivity {
        navController = rememberNavController(rememberBottomSheetNavigator())
        // The scaffold gets the test's controller and a remembered handler; the other arguments
        // are left empty or null.
        AppScaffold(navController, remember { LoginDestinationHandler() }, { }, { }, null, null)
      }.use { screen ->
        val below = screen.nodes { nodes -> nodes.any { it.text() == "Log in" } }.let { navController.currentBackStackEntry!! }
        // The test navigates to the sheet's route directly.
        navController.navigate(MainGraphScreens.REMINDER_ROUTE)
        val options = screen.nodes { nodes -> nodes.any { it.text() == "When it starts" } }
          .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.text().endsWith("before") }
        // The second option is picked, which the check below expects to be fifteen minutes.
        options[1].config[SemanticsActions.OnClick].action!!()

        // The sheet closes; the screen below holds the time.
        screen.nodes { nodes -> nodes.none { it.text() == "When it starts" } }
        // The picked time arrives in the lower entry's savedStateHandle under "reminder_time".
        assertEquals(ReminderTime.FifteenMinutes, below.savedStateHandle.get<ReminderTime>("reminder_time"))
        // Closing the sheet popped it, so the entry below is current again.
        assertEquals(below, navController.currentBackStackEntry)
      }
    }
  }

  /** The app's scaffold and graphs over a controller the test holds (a route nothing on screen opens yet), Ben logged in through the form: Home shows. */
  @OptIn(ExperimentalMaterialNavigationApi::class)
  private fun benAtHomeHolding(server: MiddlewareServer, test: (NavHostController, ScreenDriver) -> Unit) {
    // This must run before the host composes, as in open.
    StandInStart.start(server)
    // The devices are cleared before logIn, for the same reason as in benAtHome.
    server.data().customers.single { it.login == "ben" }.devices.clear()
    // The controller is nullable because it is assigned inside composition, after this line runs.
    var shown: NavHostController? = null
    ScreenInMainActivity {
      shown = rememberNavController(rememberBottomSheetNavigator())
      AppScaffold(shown!!, remember { LoginDestinationHandler() }, { }, { }, null, null)
    }.use { screen ->
      val driver = ScreenDriver(screen.activity)
      // The wait covers both the controller's assignment and the login form's first frame.
      assertTrue(driver.texts().toString(), driver.waitFor { shown != null && "Forgot password?" in driver.texts() })
      driver.logIn("ben", "secret2")
      // The body only runs once Home shows, so it starts from a logged-in main graph.
      assertTrue(driver.texts().toString(), driver.waitFor { "Sport Live" in driver.texts() })
      test(shown!!, driver)
    }
  }

  @Test
  fun aProfilesPageShowsItsFormUnderItsNameAndANewProfilesUnderProfile() {
    MiddlewareServer().use { server ->
      benAtHomeHolding(server) { navController, driver ->
        // As the first commit's SettingsNavigator opens it: the title is the profile's name, its form loads the profile.
        SettingsNavigator(navController, Navigation.Detail.INSTANCE, 1).invoke(31L, "Ben")
        // "Ben" shows twice, once as the page title and once in the loaded form.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("profile_form").isNotEmpty() && driver.texts().count { it == "Ben" } == 2 })
        driver.tap("Back")
        // The form's tag leaving and Home's card returning mark the return to Home.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("profile_form").isEmpty() && "Sport Live" in driver.texts() })
        // A new profile's page (ContentRouteBuilder): an empty form under "Profile".
        navController.navigate(NavigationSetup.NEW_PROFILE_ROUTE)
        // The form shows under "Profile" with no name loaded.
        assertTrue(driver.texts().toString(), driver.waitFor { driver.tags("profile_form").isNotEmpty() && "Profile" in driver.texts() && "Ben" !in driver.texts() })
      }
    }
  }

  @Test
  fun theMainGraphsPasswordResetSendsTheCodeAndOpensTheSecondStep() {
    MiddlewareServer().use { server ->
      benAtHomeHolding(server) { navController, driver ->
        navController.navigate(RouteNode.Forgot.INSTANCE.route)
        assertTrue(driver.texts().toString(), driver.waitFor { "Send code" in driver.texts() })
        driver.type(0, "ben")
        driver.tap("Send code")
        // The second step shows the login that the code was sent for.
        assertTrue(driver.texts().toString(), driver.waitFor { "Set password" in driver.texts() && "ben" in driver.texts() })
        // The server stored a reset code for the customer, proving the request reached it.
        assertTrue(server.data().customers.single { it.login == "ben" }.resetCode != null)
      }
    }
  }

  /**
   * Depth-first, parent before children: a root holding two leaf children yields [root, child0,
   * child1]. A view that is not a ViewGroup yields itself alone.
   */
  private fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

  @Test
  fun emptyFieldsAndAWrongPasswordStayOnTheLoginScreen() {
    MiddlewareServer().use { server ->
      val (controller, screen) = open(server)
      val app = controller.get().application

      // Empty fields are not sent: each shows its error.
      screen.tap(app.getString(R.string.login_button))
      // Two errors, one under each empty field; the request is not sent.
      assertTrue(screen.texts().toString(), screen.waitFor { screen.texts().count { it == "This field is required" } == 2 })
      // A wrong password for an existing login.
      screen.logIn("anna", "wrong")

      // The middleware's refusal shows on the form.
      assertTrue(screen.texts().toString(), screen.waitFor { "Incorrect login or password" in screen.texts() })
      // The login button is still shown, so the form stays up.
      assertTrue(screen.texts().toString(), screen.texts().contains(app.getString(R.string.login_button)))
      // No Channels tab shows, so the main graph was not opened.
      assertTrue(screen.texts().none { it == app.getString(R.string.nav_channels) })
    }
  }
}
