/*
 * Builds the analytics workers through the worker factory that the started app configured for
 * WorkManager, runs doWork directly and checks the Result it returns. It then checks what reached
 * the middleware and what is still held in the app database. On success a selection is sent and no
 * longer held. With the middleware closed, the selection is retried and kept until the run given
 * attempt 4 fails.
 */
package eu.obvano.core.analytics

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.AccountService
import app.data.AnalyticsLoggerRepository
import app.model.AppAnalytics
import app.session.Session
import eu.obvano.core.database.AppDatabase
import eu.obvano.mobile.MotvApp
import eu.obvano.mobile.StandInStart
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The analytics workers as the app's worker factory builds them at the start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsWorkersTest {
  /**
   * One selection event; the middleware record it produces is later compared on content id,
   * content type, selection type and card index.
   */
  private val selection = Data.Builder().putLong("content_id", 101).putString("content_type", "Channel")
    .putString("selection_type", "Click").putLong("timestamp", 1_700_000_000_000).putInt("card_index", 2).build()

  /**
   * attempt becomes the worker's run attempt count, so a test can act as a later retry without any
   * rescheduling. The progress and foreground updaters fail the test if a worker calls them. The
   * worker is created by its full class name in this package and cast to CoroutineWorker, so
   * doWork's Result comes straight back to the test.
   */
  private fun MotvApp.run(worker: String, input: Data, attempt: Int = 0): Result {
    val factory = WorkManagerImpl.getInstance(this).configuration.workerFactory
    val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), attempt, 0,
      Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
      ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
    return runBlocking { (factory.createWorker(this@run, "eu.obvano.core.analytics.$worker", parameters) as CoroutineWorker).doWork() }
  }

  /**
   * The list returned by deleteEndedEvents is what these tests take as the analytics rows still
   * held.
   */
  @Suppress("UNCHECKED_CAST")
  private fun stored() = runBlocking { GlobalContext.get().get<AppDatabase>().appAnalyticsDao().deleteEndedEvents() as List<AppAnalytics> }

  /**
   * Logs in through the app's AccountService and puts the returned token into its Session before
   * any worker runs.
   */
  private fun MiddlewareServer.startLoggedIn(): MotvApp = StandInStart.start(this).also {
    runBlocking { GlobalContext.get().get<Session>().token = GlobalContext.get().get<AccountService>().login("anna", "secret1").token }
  }

  @Test
  fun aSelectionIsStoredSentToTheMiddlewareAndThenDropped() {
    MiddlewareServer().use { server ->
      val app = server.startLoggedIn()
      assertEquals(Result.success(), app.run("MotvAnalyticsWorker", selection))
      val sent = server.data().customers[0].analytics.single()
      // Numbers from the middleware may come back as any Number type, so numbers are compared as
      // Long and strings are compared as they are.
      assertEquals(listOf(101L, "Channel", "Click", 2L), listOf("contentId", "contentType", "selectionType", "cardIndex").map { (sent[it] as? Number)?.toLong() ?: sent[it] })
      assertEquals(emptyList<AppAnalytics>(), stored())
    }
  }

  @Test
  fun unreachableMiddlewareRetriesKeepingTheSelectionOnceUntilTheFifthRunFails() {
    val server = MiddlewareServer()
    val app = server.startLoggedIn()
    // Closing the server right after the start makes the worker's calls to the middleware fail.
    server.close()
    assertEquals(Result.retry(), app.run("MotvAnalyticsWorker", selection, attempt = 0))
    // Attempt 4 is the fifth run: it gives failure instead of retry, and after both runs the
    // selection is still held just once.
    assertEquals(Result.failure(), app.run("MotvAnalyticsWorker", selection, attempt = 4))
    assertEquals(listOf(101L), stored().map { it.contentId })
    // The notification worker does not retry, and clearCache drops what is left to send.
    val shown = Data.Builder().putLong("notificationId", 7).putString("eventType", "Show").build()
    assertEquals(Result.failure(), app.run("NotificationAnalyticsWorker", shown))
    runBlocking { GlobalContext.get().get<AnalyticsLoggerRepository>().clearCache() }
    assertEquals(emptyList<AppAnalytics>(), stored())
  }
}
