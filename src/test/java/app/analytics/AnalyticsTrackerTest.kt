/*
 * Checks that a search query recorded with track, followed by a channel selection from a search
 * row, ends up as one analytics record on the MiddlewareServer. The test finds the single enqueued
 * work by its worker tag and rebuilds its parameters from the stored WorkSpec. It then creates the
 * worker through the configured factory and calls doWork itself.
 */
package app.analytics

import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.model.ContentType
import eu.obvano.core.model.RowSource
import eu.obvano.mobile.StandInStart
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The tracker that the app's Koin start gives the screens, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

  @Test
  fun aSelectionFromSearchReachesTheMiddlewareWithItsQuery() {
    MiddlewareServer().use { server ->
      val tracker = StandInStart.loggedIn(server).get<AnalyticsTracker>()
      // The query is recorded first; the selection below is sent with it as searchTerm.
      tracker.track("news")
      tracker.track(ContentType.Channel, 101, AnalyticsEvent.PlayChannel, 3, "Results", 7, RowSource.Search)
      // Robolectric's job scheduler runs no job: the enqueued work is run here as WorkManager would.
      val app = RuntimeEnvironment.getApplication()
      val workManager = WorkManagerImpl.getInstance(app)
      // single() also asserts that exactly one work request was enqueued under that tag.
      val work = workManager.getWorkInfosByTag("eu.obvano.core.analytics.MotvAnalyticsWorker").get().single()
      // The database read runs on the IO dispatcher; !! fails the test if the spec is missing.
      val spec = runBlocking(Dispatchers.IO) { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!! }
      val factory = workManager.configuration.workerFactory
      // Both updaters throw, so the work has to finish without reporting progress or moving to the
      // foreground.
      val parameters = WorkerParameters(UUID.randomUUID(), spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
        ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
      val worker = factory.createWorker(app, spec.workerClassName, parameters) as CoroutineWorker
      // doWork must return success for the record to count as sent.
      assertEquals(Result.success(), runBlocking { worker.doWork() })
      // The first customer holds exactly one analytics record, the one this upload made.
      val sent = server.data().customers[0].analytics.single()
      // Numbers are turned into Long so that 101, 3 and 7 compare equal whatever numeric type they
      // were stored as.
      assertEquals(listOf(101L, "Channel", "Search", "news", 3L, 7L, "Search"),
        listOf("contentId", "contentType", "selectionType", "searchTerm", "cardIndex", "rowId", "rowType")
          .map { (sent[it] as? Number)?.toLong() ?: sent[it] })
    }
  }
}
