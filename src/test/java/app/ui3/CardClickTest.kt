/*
 * Checks CardNavigation.navigateOnCardClick, which tracks an analytics event and calls one of six
 * routing callbacks for a home card. The click helper passes a recording tracker and callbacks
 * that each append a readable line to routed. Each test can therefore assert the routes and events
 * of a sequence of clicks. The first test takes real cards from HomeViewModel after a profile is
 * selected. The second builds image cards with action URLs and needs no server.
 */
package app.ui3

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.model.ContentType
import app.model.ImageAction
import app.repository.ProfileRepository
import app.session.Session
import app.state.DevicesState
import app.ui.home.HomeViewModel
import eu.obvano.core.model.CardOrigin
import eu.obvano.mobile.StandInStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** A home card's click from the app's start: tracked, then routed. */
@RunWith(RobolectricTestRunner::class)
class CardClickTest {
  /**
   * These lists are fields, so they collect across all clicks of one test. JUnit makes a new
   * instance for each test, which keeps the tests apart.
   */
  private val routed = mutableListOf<String>()
  private val tracked = mutableListOf<AnalyticsEvent>()

  // Records what the routing tracks (the app's tracker would queue it for the middleware).
  private val analytics = object : AnalyticsTracker {
    // Only the event is kept; the content type, id, position, section and origin are ignored.
    override fun track(contentType: ContentType, contentId: Long, event: AnalyticsEvent, position: Int?, sectionTitle: String?, sectionId: Long?, origin: Any?) {
      tracked += event
    }

    override fun track(searchTerm: String) = Unit
  }

  /**
   * Passes position 0, section id 7 and title Row. Each callback writes its kind followed by its
   * arguments, and a play date is written as epoch milliseconds or null.
   */
  private fun click(card: HomeCardModel, origin: CardOrigin? = null) =
    CardNavigation.navigateOnCardClick(analytics, 0, card, 7L, origin, "Row",
      { id, type -> routed += "detail $type $id" }, { id, title -> routed += "genre $id $title" },
      { url -> routed += "image $url" }, { url, _ -> routed += "web $url" }, { url -> routed += "link $url" },
      { id, type, date -> routed += "play $type $id ${date?.time}" })

  @Test
  fun aHomeCardClickIsTrackedThenRouted() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val rows = runBlocking {
        // A profile is put on the session before refresh, since the rows are loaded for the
        // session's profile.
        koin.get<Session>().profile = koin.get<ProfileRepository>().select(11L, null)
        val home = koin.get<HomeViewModel>()
        home.refresh()
        withTimeout(10_000) { home.stateFlow.first { it is DevicesState.Loaded } as DevicesState.Loaded }.data
      }
      // The first channel of the first channel row (after the featured row) plays live.
      click(rows[1].row.items[0])
      assertEquals(listOf("play Channel 101 null"), routed)
      assertEquals(listOf<AnalyticsEvent>(AnalyticsEvent.PlayChannel), tracked)

      // A programme opens its detail, or plays its channel from its start when played directly.
      val programme = rows[1].row.items[0].copyAs(ContentType.TV, start = Date(5000))
      click(programme)
      click(programme, CardOrigin.DirectPlay)
      // drop(1) skips what the first click recorded.
      assertEquals(listOf("detail TV 101", "play Channel 101 5000"), routed.drop(1))
      assertEquals(listOf(AnalyticsEvent.OpenTv, AnalyticsEvent.PlayTv), tracked.drop(1))
    }
  }

  @Test
  fun aLinkPlaysOpensADeepLinkOrAWebPage() {
    fun link(url: String) { click(linkCard(url)) }
    link("https://tv.example/tv/player/42?date=5000")
    link("https://tv.example/tv/player/42?date=abc")
    link("https://tv.example/vod/player/8?date=5000")
    link("https://tv.example/movie/player/7")
    link("https://tv.example/vod/detail/9")
    link("https://tv.example/genre/3")
    link("https://tv.example/about")
    // Read against the seven links above: an unparsable date gives a null date and PlayChannel
    // instead of PlayTv. The movie player link adds neither a route nor an event. Detail and genre
    // links go to the link callback, and any other path goes to the web callback.
    assertEquals(listOf("play Channel 42 5000", "play Channel 42 null", "play VOD 8 null",
      "link https://tv.example/vod/detail/9", "link https://tv.example/genre/3", "web https://tv.example/about"), routed)
    assertEquals(listOf(AnalyticsEvent.PlayTv, AnalyticsEvent.PlayChannel, AnalyticsEvent.PlayVod,
      AnalyticsEvent.OpenVod, AnalyticsEvent.OpenGenre, AnalyticsEvent.WebPage), tracked)
  }

  /**
   * An image card whose action is a URL. Only the action URL varies; the other positional fields
   * are fixed or null.
   */
  private fun linkCard(url: String) = HomeCardModel(null, null, null, null, null, null, null, "https://tv.example/a.png",
    ImageAction.Url, url, null, null, false, 1L, ContentType.Image, null, null, null, "Link", null, null)

  /**
   * Copies every field except these: the first, which takes channelId or else itemId; the flag,
   * reset to false; the type; and the two positions after the type, both set to start.
   */
  private fun HomeCardModel.copyAs(type: ContentType, start: Date) = HomeCardModel(channelId ?: itemId, channelLogo, description,
    duration, expiration, externalId, genres, image, imageActionType, imageActionUrl, imageHeight, imageWidth, false, itemId, type,
    start, start, subtitle, title, titleImage, video)
}
