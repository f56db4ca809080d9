/*
 * Checks that the work MotvApp enqueues when it starts does its job. The first test seeds old and
 * recent rows, then cancels the unique daily request, so the next StandInStart.start enqueues it
 * anew. It then waits for the deletion. The second test relies only on the start that Robolectric
 * performs when it creates the application. Shared helpers: daysAgo gives UTC midnights, events
 * counts channel 102's events in one day, notifications reads the Notification dates through SQL,
 * and waitFor idles the main looper until a condition holds.
 */
package eu.obvano.mobile

import android.os.Looper
import android.content.SharedPreferences
import androidx.work.WorkManager
import app.data.ProgramUseCase
import eu.obvano.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.concurrent.TimeUnit

/** The works that MotvApp enqueues at the start, run by WorkManager through the app's worker factory. */
@RunWith(RobolectricTestRunner::class)
class StartWorkTest {

  /**
   * This returns 00:00 UTC a number of days back. daysAgo(0) is today's midnight, and daysAgo(1)
   * is the midnight before, so daysAgo(n) to daysAgo(n - 1) spans one full UTC day.
   */
  private fun daysAgo(days: Long): Date =
    Date.from(LocalDate.now(ZoneOffset.UTC).minusDays(days).atStartOfDay(ZoneOffset.UTC).toInstant())

  /**
   * Counts channel 102's events from [from] to 86 400 000 ms (24 h) later. 102 is the channel
   * fetched in the first test.
   */
  private fun events(koin: Koin, from: Date): Int = runBlocking {
    (koin.get<AppDatabase>().eventDao().getEventsInRange(102L, from, Date(from.time + 86_400_000L)) as List<*>).size
  }

  private fun notifications(koin: Koin): List<Long> {
    // ORDER BY date makes the list comparable with a fixed list in the first test.
    val cursor = koin.get<AppDatabase>().openHelper.readableDatabase.query("SELECT date FROM Notification ORDER BY date")
    // The sequence ends at the first null, which is when the cursor runs out, and use() closes the
    // cursor.
    return cursor.use { generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList() }
  }

  /** Waits as the main thread does: WorkManager starts each worker from the main looper. */
  private fun waitFor(condition: () -> Boolean) {
    // After 20 s, waitFor returns without failing, and the assertions that follow report the
    // failure.
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(100)
    }
  }

  @Test
  fun theDailyCleanUpDeletesEventsOlderThanThirtyDaysAndOtherItemsOlderThanAWeek() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      runBlocking {
        // This fetches channel 102's program for the day 40 days back, beyond the thirty-day
        // limit, and for the day 20 days back, within it.
        for (days in listOf(40L, 20L)) koin.get<ProgramUseCase>().fetchPrograms(listOf(102L), daysAgo(days), daysAgo(days - 1))
      }
      val db = koin.get<AppDatabase>().openHelper.writableDatabase
      // This inserts one notification 10 days old, past a week, and one 2 days old, within a week.
      for (days in listOf(10L, 2L)) {
        db.execSQL(
          "INSERT INTO Notification (date, isDismissable, isRead, isSystem, messageArgs, subtitleArgs, titleArgs, type) " +
            "VALUES (?, 0, 0, 0, '', '', '', 'SYSTEM')",
          arrayOf<Any>(daysAgo(days).time),
        )
      }
      // Both days must hold events before the clean-up, or the deletion proves nothing.
      assertTrue(events(koin, daysAgo(40)) > 0)
      val recent = events(koin, daysAgo(20))
      assertTrue(recent > 0)
      // The daily request ran at the start over an empty database; once it is cancelled, the next
      // start enqueues it anew and WorkManager runs it at once.
      val app = koin.get<android.content.Context>()
      // get() blocks up to 10 s for the cancellation and throws TimeoutException if it does not
      // finish in time.
      WorkManager.getInstance(app).cancelUniqueWork("delete_old_database_items").result.get(10, TimeUnit.SECONDS)

      StandInStart.start(server)
      val restarted = GlobalContext.get()
      // The test waits until the old events are gone and exactly one notification is left.
      waitFor { events(restarted, daysAgo(40)) == 0 && notifications(restarted).size == 1 }

      assertEquals(0, events(restarted, daysAgo(40)))
      // The 20-day-old events survive with the count they had before.
      assertEquals(recent, events(restarted, daysAgo(20)))
      assertEquals(listOf(daysAgo(2).time), notifications(restarted))
    }
  }

  @Test
  fun theRealmCleanUpDeletesTheRealmFilesAndSetsItsFlag() {
    // No StandInStart here: the clean-up under test was enqueued by the start Robolectric ran when
    // it created the application.
    val app = RuntimeEnvironment.getApplication()
    val files = app.filesDir
    File(files, "main.realm.management").mkdirs()
    // main.realm, its lock and a file inside the management directory must go. settings.db must
    // survive.
    for (name in listOf("main.realm", "main.realm.lock", "main.realm.management/1.note", "settings.db")) File(files, name).writeText("x")
    val prefs = GlobalContext.get().get<SharedPreferences>()
    // The flag starts unset, so the test shows that the work set it.
    assertFalse(prefs.getBoolean("is_realm_files_cleaned", false))

    waitFor { prefs.getBoolean("is_realm_files_cleaned", false) }

    assertTrue(prefs.getBoolean("is_realm_files_cleaned", false))
    // Only names holding "realm" or ending in ".db" are compared, so other app files do not affect
    // the result.
    assertEquals(listOf("settings.db"), files.list()!!.filter { it.contains("realm") || it.endsWith(".db") }.sorted())
  }
}
