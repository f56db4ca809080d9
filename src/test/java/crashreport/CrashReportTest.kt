/*
 * Starts the app against a MiddlewareServer, records a non-fatal error and then lets a thread die
 * of an uncaught exception, and checks the files Crashlytics writes under the app's files. It also
 * checks the persist messages it logs. waitFor covers the asynchronous write of the non-fatal
 * event. The session is read before anything is recorded, so its name can later be matched against
 * the report directory and the log lines.
 */
package crashreport

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eu.obvano.mobile.StandInStart
import java.io.File
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Crash reports from the app's start: kept in the app's files and logged, with no server. */
@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

  /**
   * Polls the condition every 5 ms and fails through check with "no <what>" once 30 seconds pass
   * without it holding.
   */
  private fun waitFor(what: String, condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!condition()) {
      check(System.currentTimeMillis() < until) { "no $what" }
      Thread.sleep(5)
    }
  }

  @Test
  fun aRecordedErrorAndACrashAreKeptAsTheSessionsReport() {
    // Makes Log.isLoggable true at VERBOSE for this tag, so the persist messages checked at the
    // end are logged and kept.
    ShadowLog.setLoggable("FirebaseCrashlytics", Log.VERBOSE)
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      val root = File(app.filesDir, ".crashreport")
      // single() fails unless the start left exactly one open session.
      val session = File(root, "open-sessions").listFiles()!!.single()

      FirebaseCrashlytics.getInstance().recordException(IllegalStateException("guide unavailable"))
      // The non-fatal event is written asynchronously, so the test waits for its file before
      // causing the crash.
      waitFor("non-fatal event") { session.list()!!.any { it.endsWith("_error") } }

      // The exception is uncaught on a thread named player, so the default uncaught-exception
      // handler runs on that thread before it ends. join therefore returns only after the crash
      // has been handled.
      val crashing = Thread({ throw IllegalArgumentException("bad channel") }, "player")
      crashing.start()
      crashing.join()

      // The crash closes the session into the reports; a new session is open for what follows.
      val report = File(root, "reports/${session.name}")
      assertTrue(report.isDirectory)
      // Each event file is keyed by the text after the last underscore of its name, which gives
      // the keys error and crash.
      val events = report.listFiles()!!.associateBy { it.name.substringAfterLast('_') }
      assertEquals(setOf("error", "crash"), events.keys)
      assertTrue(events.getValue("error").readText().let { "fatal: false" in it && "guide unavailable" in it })
      assertTrue(events.getValue("crash").readText().let { "fatal: true" in it && "thread: player" in it && "bad channel" in it })
      assertTrue(root.list()!!.any { it.startsWith(".ae") })
      val open = File(root, "open-sessions").list()!!.toList()
      assertEquals(1, open.size)
      assertTrue(open.single() != session.name)
      val logged = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg }
      assertTrue("Persisting non-fatal event for session ${session.name}" in logged)
      assertTrue("Persisting fatal event for session ${session.name}" in logged)
    }
  }
}
