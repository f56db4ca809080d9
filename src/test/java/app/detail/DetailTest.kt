/*
 * Drives the item detail screen through DetailRoute inside MainActivity, with Koin logged in over
 * a local MiddlewareServer, and checks both what the screen shows and what the server's data holds
 * afterwards. Each test builds the view model by hand from an id and a ContentType plus five
 * dependencies taken from Koin. The route's three callbacks (back, open another detail, play) only
 * append strings to a list, so navigation requests are asserted without navigating. ScreenDriver
 * reads the visible texts, waits for them and taps by label; every test waits for loaded text
 * before tapping, because the load is asynchronous.
 */
package app.detail

import app.model.ContentType
import app.repository.EpgRepository
import kotlinx.coroutines.runBlocking
import app.ui2.ScreenInMainActivity
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The item detail inside MainActivity after the start: the item's data, play, my list and likes at the middleware. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class DetailTest {

  @Test
  fun aVodItemsDetailPlaysItAndKeepsMyListAndLikesAtTheMiddleware() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val played = mutableListOf<String>()
      // Each bare koin.get() takes its type from the constructor parameter it fills; 502 is the
      // VOD item whose description is "Cats in orbit.".
      val viewModel = DetailViewModel(502, ContentType.VOD, RuntimeEnvironment.getApplication(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
      ScreenInMainActivity {
        DetailRoute(viewModel, koin.get(), { played += "back" }, { id, type -> played += "detail $type $id" }, { id, type, date -> played += "play $type $id $date" })
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // The description showing means the load has finished, so the other labels are checked
        // only after it.
        assertTrue(driver.waitFor { "Cats in orbit." in driver.texts() })
        // The meta line (length and genre), play, my list and the like buttons.
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Space Cats", "82 min \u2022 Kids", "Play", "Add to my list", "Like", "Dislike")))
        // No wait follows the tap: the play callback has already run. It reports type, id and
        // date, and a VOD has no date, so the string ends in "null".
        driver.tap("Play")
        assertEquals(listOf("play VOD 502 null"), played)

        // The server's customer object is held and read again after each tap, so its myList and
        // likes show the server's state without another fetch.
        val anna = server.data().customers.single { it.login == "anna" }
        driver.tap("Add to my list")
        assertTrue(driver.waitFor { "In my list" in driver.texts() })
        assertTrue(anna.myList.any { it.type == "VOD" && it.id == 502L })
        // The mark set shows as the tooltip under its button (LikeDislikeRow).
        driver.tap("Dislike")
        assertTrue(driver.waitFor { "Disliked" in driver.texts() })
        // Likes are keyed as type and id joined by a colon, with -1 for a dislike; a later Like
        // replaces the value under the same key rather than adding one.
        assertEquals(mapOf("VOD:502" to -1), anna.likes)
        driver.tap("Like")
        assertTrue(driver.waitFor { "Liked" in driver.texts() && "Disliked" !in driver.texts() })
        assertEquals(mapOf("VOD:502" to 1), anna.likes)
        // Taking the like back, and the item off the list.
        driver.tap("Like")
        // Tapping the active mark again takes it back, which removes the key, so the map ends
        // empty rather than holding a zero.
        assertTrue(driver.waitFor { "Liked" !in driver.texts() })
        // The list button's label switches between "Add to my list" and "In my list", so the same
        // button is tapped by its current label.
        driver.tap("In my list")
        assertTrue(driver.waitFor { "Add to my list" in driver.texts() })
        assertEquals(emptyMap<String, Int>(), anna.likes)
        assertTrue(anna.myList.none { it.id == 502L })
      }
    }
  }

  @Test
  fun aDetailThatFailedLoadsAgainOnRetry() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // Item 502 is removed under the server's monitor so that the first load fails; the removed
      // object is kept so it can be put back unchanged.
      val vod = synchronized(server) { server.data().vods.first { it.id == 502L }.also { server.data().vods.remove(it) } }
      val viewModel = DetailViewModel(502, ContentType.VOD, RuntimeEnvironment.getApplication(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
      ScreenInMainActivity { DetailRoute(viewModel, koin.get(), {}, { _, _ -> }, { _, _, _ -> }) }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        // "Retry" appears only once the load has failed.
        assertTrue(driver.waitFor { "Retry" in driver.texts() })
        synchronized(server) { server.data().vods.add(vod) }
        // Retry runs the load again against the restored data; the description appearing proves
        // the second load succeeded.
        driver.tap("Retry")
        assertTrue(driver.waitFor { "Cats in orbit." in driver.texts() })
      }
    }
  }

  @Test
  fun aProgrammeOnAirPlaysItsChannelLiveAndIsRecordedOnce() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val now = System.currentTimeMillis()
      // A one-millisecond window starting now yields only the programme on air on channel 102, and
      // single() fails if none or several match.
      val onAir = runBlocking { koin.get<EpgRepository>().events(listOf(102L), now, now + 1) }.getValue(102L).single()
      val played = mutableListOf<String>()
      // For ContentType.TV the id is the event's id, not the channel's.
      val viewModel = DetailViewModel(onAir.id, ContentType.TV, RuntimeEnvironment.getApplication(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
      ScreenInMainActivity {
        DetailRoute(viewModel, koin.get(), {}, { _, _ -> }, { id, type, date -> played += "play $type $id $date" })
      }.use { screen ->
        val driver = ScreenDriver(screen.activity)
        assertTrue(driver.waitFor { onAir.title in driver.texts() && "Record" in driver.texts() })
        driver.tap("Play")
        // Playing a programme on air reports type Channel with the channel id 102 and a null date,
        // so the channel plays live rather than from the programme's start.
        assertEquals(listOf("play Channel 102 null"), played)
        driver.tap("Record")
        // The Record button goes once the recording exists, and the server then holds exactly one
        // recording, for this event.
        assertTrue(driver.waitFor { "Record" !in driver.texts() })
        assertEquals(listOf(onAir.id), server.data().customers.single { it.login == "anna" }.recordings.map { it.eventId })
      }
    }
  }
}
