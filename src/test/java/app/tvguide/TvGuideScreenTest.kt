/*
 * Runs the TV guide tab inside a full MainActivity, against a local MiddlewareServer whose data
 * each test edits before starting. Guide builds the activity, logs in through the form, picks a
 * profile and opens the tab. Its helpers force Compose's measure and layout before reading
 * semantics nodes, and every scroll, drag or back press is followed by settling the screen. Tests
 * find rows and programmes through test tags "tv_guide:row:<id>" and "tv_guide:program:<id>", and
 * closing a Guide disposes its composition. The last test composes contentWrapper directly inside
 * a custom Layout to control when the grid is first measured.
 */
package app.tvguide

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import app.model.Channel
import app.model.ChannelType
import app.model.Program
import app.ui2.ScreenInMainActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import eu.obvano.core.model.ChannelSourceType
import eu.obvano.mobile.ScreenDriver
import eu.obvano.mobile.StandInStart
import eu.obvano.mobile.logIn
import eu.obvano.mobile.player.PlayerService
import eu.obvano.mobile.ui.MainActivity
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import middleware.MiddlewareData
import middleware.MiddlewareServer
import middleware.Schedule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The TV guide tab from the app's start: a login through the form, then the tab. Native graphics,
 * as MainGraphTest has, for the same sandbox (Compose's main dispatcher of its own).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class TvGuideScreenTest {

  /** The guide's tab after a login; with [withPlayer], MainActivity binds [service] (else it stays unbound). */
  private class Guide(server: MiddlewareServer, withPlayer: Boolean = false) : AutoCloseable {
    /**
     * Set only when withPlayer is true, to the service created during construction.
     */
    var service: PlayerService? = null
    /**
     * The bind is arranged on the application before the activity is built, so MainActivity's bind
     * finds either an unbindable name or the created service's binder.
     */
    private val activity = StandInStart.start(server).let { app ->
      val name = ComponentName(app, PlayerService::class.java)
      if (!withPlayer) shadowOf(app).declareComponentUnbindable(name)
      else service = Robolectric.buildService(PlayerService::class.java).create().get().also {
        shadowOf(app).setComponentNameAndServiceForBindService(name, it.onBind(Intent(app, PlayerService::class.java)))
      }
      // The activity is taken through create, start, resume and visible, so its window has the
      // decor view that nodes() searches.
      Robolectric.buildActivity(MainActivity::class.java).create().start().resume().visible()
    }
    val screen = ScreenDriver(activity.get())

    init {
      // Settling first lets the login form compose before logIn fills it.
      screen.settle()
      screen.logIn("anna", "secret1")
      // Anna has two profiles: the pick after the login, then the tab.
      check(screen.waitFor { "Anna" in screen.texts() })
      screen.tap("Anna")
      // tap is given a test tag here and a visible text just above; both find their node.
      screen.tap("bottom_navigation_item:tvGuide")
    }

    /**
     * Depth-first search of the view tree that returns the first ViewRootForTest found, or null
     * when the tree has none.
     */
    private fun root(view: View): ViewRootForTest? =
      view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /**
     * The nodes on screen, after the pending measure and layout (as Compose's test rule runs them:
     * Robolectric leaves a ComposeView's invalidate undrawn, and the guide's body then stays unplaced).
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> = root(activity.get().window.decorView)!!.let { root ->
      root.measureAndLayoutForTest()
      // With merging off, tags on inner nodes such as rows and programmes stay visible rather than
      // being folded into their parents.
      root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    /**
     * Each call goes through nodes(), so the tags reflect a fresh layout.
     */
    fun tags(prefix: String) = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith(prefix) }

    /** The channel rows in view, once [ready] holds for them. */
    fun rows(ready: (List<Long>) -> Boolean): List<Long> {
      // A lambda, so every poll of waitFor re-reads the tags; the ids are parsed from the text
      // after the prefix.
      val rows = { tags("tv_guide:row:").map { it.removePrefix("tv_guide:row:").toLong() } }
      // Fails the test, rather than returning, if ready never holds within waitFor.
      assertTrue(tags("tv_guide:").filter { !it.contains("program") }.toString(), screen.waitFor { ready(rows()) })
      return rows()
    }

    /** How many rows the guide has, once [ready] holds for the count. */
    fun rowCount(ready: (Int) -> Boolean): Int {
      // Reads the row count from the first node carrying CollectionInfo; it is -1 while none
      // exists, which the ready checks used here reject.
      val count = { nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) }?.rowCount ?: -1 }
      assertTrue("rows: " + count(), screen.waitFor { ready(count()) })
      return count()
    }

    /** Scrolls the rows to [index], as a user's swipe does. */
    fun scrollTo(index: Int) {
      // The first node offering ScrollToIndex, which is taken to be the rows list.
      val list = nodes().first { SemanticsActions.ScrollToIndex in it.config }
      list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
      screen.settle()
      // The scroll's layout (a device's next frame), then the frames that hand its rows on.
      nodes()
      screen.settle()
    }

    /** The grid's node: its bounds and both axes' scroll. */
    fun grid() = nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "tv_guide:content" }

    /** Drags the grid [dx] px sideways in small steps and rests before lifting (no fling). */
    fun drag(dx: Float) {
      // The bounds are read once; every event uses the grid's vertical centre.
      val bounds = grid().boundsInWindow
      val view = activity.get().window.decorView
      val down = SystemClock.uptimeMillis()
      fun touch(action: Int, x: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, bounds.center.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      }
      touch(MotionEvent.ACTION_DOWN, bounds.center.x)
      // Ten moves, each dx / 10 further: for dx 300 the finger goes +30, +60 and so on up to +300.
      for (step in 1..10) touch(MotionEvent.ACTION_MOVE, bounds.center.x + dx * step / 10)
      // A 300 ms rest with the finger down brings the speed at lift near zero, so the grid does
      // not fling.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
      touch(MotionEvent.ACTION_UP, bounds.center.x + dx)
      screen.settle()
    }

    /** The system's back. */
    fun back() {
      // Back goes through the activity's dispatcher, the path the system's back takes.
      activity.get().onBackPressedDispatcher.onBackPressed()
      screen.settle()
    }

    /** Ends the screen's composition, which would otherwise run on into later tests. */
    override fun close() {
      (activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).disposeComposition()
      screen.settle(2)
    }
  }

  @Test
  fun theGuideShowsTheFavouritesDayOpenedOnNowAndGoesToTheNextDay() {
    MiddlewareServer().use { server ->
      server.data().customers[0].favoriteChannelIds.addAll(listOf(103L, 101L))
      Guide(server).use { guide ->
        // Anna's favourites, in the guide's channel order; News 24 is not one.
        assertEquals(listOf(101L, 103L), guide.rows { it.isNotEmpty() })
        // Opened on now: scrolled to the start of the programme on air (none is longer than two hours).
        val now = LocalTime.now().let { it.hour + it.minute / 60f }
        // Takes 240 dp as an hour's width; under the xhdpi qualifier the density is 2, so an hour
        // is 480 px.
        val hourPx = 240 * RuntimeEnvironment.getApplication().resources.displayMetrics.density
        val scrolled = {
          guide.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "tv_guide:content" }
            .config[SemanticsProperties.HorizontalScrollAxisRange].value() / hourPx
        }
        // Dividing the scroll offset by hourPx gives hours: a programme starting at 13:00 puts the
        // offset at 6240 px, or 13, which lies in (12.5, 14.5] when now is 14.5.
        assertTrue("${scrolled()} for $now", guide.screen.waitFor { scrolled() <= now && scrolled() > now - 2f })
        // The timeline's first-commit hour cells show the hour on air.
        assertTrue(guide.screen.texts().toString(), "%02d:00".format(LocalTime.now().hour) in guide.screen.texts())
        // The guide's banner (the stand-in's ad in the bottom slot) under the grid.
        assertTrue(guide.screen.waitFor { guide.tags("tv_guide:banner").isNotEmpty() })
        // Today's texts are kept so the wait can tell that the page changed after the next-day
        // tap; two rows shows both favourites have loaded for the new day.
        val today = guide.screen.texts()
        guide.screen.tap("tv_guide:next_day")
        assertTrue(guide.screen.waitFor { guide.screen.texts() != today && guide.tags("tv_guide:row:").size == 2 })
      }
    }
  }

  @Test
  fun aProgrammeTappedInTheGuidePlaysItsChannelFromItsStart() {
    MiddlewareServer().use { server ->
      server.data().customers[0].favoriteChannelIds.add(101L)
      Guide(server, withPlayer = true).use { guide ->
        val service = guide.service!!
        // Waits until channel 101 is the only row.
        guide.rows { it == listOf(101L) }
        // The programme on air (the guide opens on its start) plays its channel's catch-up from that start.
        val event = { tag: String -> Schedule.byId(server.data(), tag.removePrefix("tv_guide:program:").toLong())!! }
        // A programme is on air when the clock is at or after its start and before its end.
        val onAir = { guide.tags("tv_guide:program:").firstOrNull { System.currentTimeMillis() in event(it).start until event(it).end } }
        assertTrue(guide.screen.waitFor { onAir() != null })
        // The start is taken before the tap so the player's date can be compared with that
        // programme's start.
        val start = event(onAir()!!).start
        guide.screen.tap(onAir()!!)
        assertTrue(guide.screen.waitFor { service.playerAdapter.getStream()?.sourceType == ChannelSourceType.Catchup })
        assertEquals(101L, service.playerAdapter.getStream()!!.itemId)
        assertEquals(start, service.playerController.date?.time)
        // The service was built by Robolectric, not by the activity, and close() only disposes the
        // composition, so it is destroyed here.
        service.onDestroy()
      }
    }
  }

  @Test
  fun theDatePickerOpensTheDayChosen() {
    MiddlewareServer().use { server ->
      server.data().customers[0].favoriteChannelIds.add(101L)
      Guide(server).use { guide ->
        guide.rows { it.isNotEmpty() }
        guide.screen.tap("tv_guide:date")
        // Two days ahead; the picker's tags end in the date's ISO form, such as 2-digit month and
        // day.
        val later = LocalDate.now().plusDays(2)
        guide.screen.tap("date_picker:$later")
        guide.screen.tap("date_picker:ok")
        // Formats with the default locale, matching the day label the guide shows.
        val shown = later.format(DateTimeFormatter.ofPattern("EEE d MMM"))
        assertTrue(guide.screen.texts().toString(), guide.screen.waitFor { shown in guide.screen.texts() && guide.tags("tv_guide:row:").isNotEmpty() })
      }
    }
  }

  @Test
  fun theGridIsWhereItWasLeftAfterTheDayPickerIsClosed() {
    MiddlewareServer().use { server ->
      server.data().customers[0].favoriteChannelIds.addAll(listOf(103L, 101L))
      Guide(server).use { guide ->
        guide.rows { it.isNotEmpty() }
        // Pairs the grid's current horizontal offset with its maximum.
        val scrolled = { guide.grid().config[SemanticsProperties.HorizontalScrollAxisRange].let { it.value() to it.maxValue() } }
        // A positive maximum means the grid is laid out and wider than its viewport.
        assertTrue(guide.screen.waitFor { scrolled().second > 0f })
        val (opened, max) = scrolled()
        // Away from now, by half an hour's width or more, then the day picker and back without a day.
        guide.drag(if (opened > max / 2) 300f else -300f)
        val left = scrolled().first
        // More than 100 px of the 300 dragged must show up as scroll.
        assertTrue("$opened -> $left", Math.abs(left - opened) > 100f)
        guide.screen.tap("tv_guide:date")
        assertTrue(guide.screen.waitFor { guide.tags("date_picker:").isNotEmpty() })
        guide.back()
        // After back, the offset must return to within 1 px of where the drag left it, with rows
        // shown again.
        assertTrue("$left, now ${scrolled().first}", guide.screen.waitFor { guide.tags("tv_guide:row:").isNotEmpty() && Math.abs(scrolled().first - left) < 1f })
      }
    }
  }

  @Test
  fun moreChannelsLoadOnScrollAndAFailedPageIsAskedForAgain() {
    // The data is handed to the server and edited later under the server's lock, so later answers
    // reflect the changes.
    val data = MiddlewareData.sample()
    // 25 more channels in Anna's subscriptions, all favourites: 28 rows, 20 a page.
    val more = (1..25).map { n ->
      MiddlewareData.Channel(200L + n, "Extra $n", 10 + n, listOf(1L), 0, false, true, null, intArrayOf(60), arrayOf("Show $n"))
    }
    // Ids 201 to 225, added to the sample's channels.
    data.channels.addAll(more)
    data.subscriptions.add(MiddlewareData.Subscription(9, "Extra", more.map { it.id }))
    data.customers[0].subscriptionIds.add(9L)
    // Every channel is a favourite, so every channel becomes a row.
    data.customers[0].favoriteChannelIds.addAll(data.channels.map { it.id })
    MiddlewareServer(data).use { server ->
      Guide(server).use { guide ->
        guide.rowCount { it == 20 }
        // The next page's channels are gone from the middleware: the page fails, the rows stay.
        val kept = data.channels.filter { it.id > 218 }
        // (Changed between the server's answers, which it gives holding its lock.)
        synchronized(server) { data.channels.removeAll(kept) }
        // Scrolling to index 19, the last row of the first page, brings on the request for the
        // next page.
        guide.scrollTo(19)
        // Fifty settles give the failing request time to answer, and the test time to see the
        // count stay 20.
        guide.screen.settle(50)
        assertEquals(20, guide.rowCount { it == 20 })
        // Back again, a swipe up that keeps the end in view asks for the page once more.
        synchronized(server) { data.channels.addAll(kept) }
        // The removed channels are back before this scroll, so the page asked for again succeeds
        // and the count reaches 28.
        guide.scrollTo(8)
        assertEquals(28, guide.rowCount { it == 28 })
        // The next day opens on the channel in view.
        val inView = guide.rows { it.isNotEmpty() }.first()
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEE d MMM"))
        guide.screen.tap("tv_guide:next_day")
        assertTrue(guide.screen.waitFor { tomorrow in guide.screen.texts() })
        // Waits until the next day's first row is that same channel.
        assertEquals(inView, guide.rows { it.firstOrNull() == inView }.first())
      }
    }
  }

  @Test
  fun theGridOpensOnTheChannelInTheRowsOfItsFirstMeasureWhenTheRowsChangeBeforeIt() {
    MiddlewareServer().use { server ->
      StandInStart.loggedIn(server)
      val today = LocalDate.now()
      // Local midnight today as a Date.
      val dayStart = java.util.Date.from(today.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant())
      val channel = { id: Long -> Channel(id, ChannelType.Channel, emptyList(), "logo", 0, id.toInt(), false) }
      // Each channel gets one programme covering the whole day: it ends 24 × 3,600,000 − 1 =
      // 86,399,999 ms after midnight.
      val programme = { id: Long -> Program(id, id, "P$id", dayStart, java.util.Date(dayStart.time + 24 * 3600_000L - 1)) }
      // The day range is the single day today..today.
      val guideOf = { ids: List<Long> -> TvGuideData(ids.map(channel), ids.map { listOf(programme(it)) }, null, today..today, emptyList()) }
      // A link's channel while all three rows show; the rows are then kept to that channel (its
      // selection loaded) before the grid is first measured, as a parent that measures later has it.
      var data by mutableStateOf(guideOf(listOf(101L, 102L, 103L)))
      // While false, the Layout composes the grid but measures and places nothing.
      var measured by mutableStateOf(false)
      val rowTags = { nodes: List<SemanticsNode> -> nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("tv_guide:row:") } }
      ScreenInMainActivity {
        Layout({ contentWrapper(today, 103L, data, {}, {}, {}, {}, Modifier) }) { grid, constraints ->
          val placeables = if (measured) grid.map { it.measure(constraints) } else emptyList()
          layout(constraints.maxWidth, constraints.maxHeight) { placeables.forEach { it.place(0, 0) } }
        }
      }.use { screen ->
        screen.nodes()
        // The rows are cut to channel 103 before the grid's first measure.
        data = guideOf(listOf(103L))
        screen.nodes()
        // Only now does the grid measure, with the rows already changed.
        measured = true
        // The nodes call with a predicate waits until row tags appear; exactly row 103 must be
        // shown.
        assertEquals(listOf("tv_guide:row:103"), rowTags(screen.nodes { rowTags(it).isNotEmpty() }))
      }
    }
  }
}
