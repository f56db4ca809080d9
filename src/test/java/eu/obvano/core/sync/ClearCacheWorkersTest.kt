package eu.obvano.core.sync

import androidx.work.CoroutineWorker
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker.Result
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.data.AccountService
import app.data.PeriodicSync
import app.data.RepositoryManager
import app.data.SuspendTask
import app.data.VendorCache
import app.model.CacheMode
import app.model.ChannelCategory
import app.session.Session
import app.state.UiStateFlows
import eu.obvano.core.model.Vendor
import eu.obvano.mobile.StandInStart
import java.io.IOException
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import android.os.Looper
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The clear-cache work as the app's worker factory builds it at the start, over the stand-in middleware. */
@RunWith(RobolectricTestRunner::class)
class ClearCacheWorkersTest {

  /**
   * Runs [block] off the main thread while the main looper turns, as on a device: the refresh it
   * emits reaches listeners that the screens keep on the main thread.
   */
  private fun awaitOffMain(block: suspend CoroutineScope.() -> Unit) {
    // The block runs on the IO dispatcher inside its own scope, so the children it launches, such
    // as the listener, are part of the work while the test thread stays free to turn the looper.
    val work = GlobalScope.async(Dispatchers.IO) { coroutineScope(block) }
    while (!work.isCompleted) {
      // Idling the main looper on every pass delivers whatever the work posts to the main thread
      // while it runs.
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    // The work is complete here; awaiting it rethrows any assertion failure from the block on the
    // test thread.
    runBlocking { work.await() }
  }

  @Test
  fun clearingDropsTheCachedVendorAndRequestsOneRefreshOnlyWhenItSucceeds() {
    MiddlewareServer().use { server ->
      val app = StandInStart.start(server)
      val koin = GlobalContext.get()
      val factory = WorkManagerImpl.getInstance(app).configuration.workerFactory
      // The parameters are built by hand so the worker can be called directly; its progress and
      // foreground updaters throw, so any use of them fails the test.
      val parameters = WorkerParameters(UUID.randomUUID(), workDataOf(), emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory,
        ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") })
      awaitOffMain {
        val refreshes = mutableListOf<Unit>()
        // The listener starts undispatched, so it is subscribed before any clear runs; every event
        // for CacheMode.Cache is counted.
        val listener = launch(start = CoroutineStart.UNDISPATCHED) { UiStateFlows.events(CacheMode.Cache).collect { refreshes += it } }
        koin.get<Session>().token = koin.get<AccountService>().login("anna", "secret1").token
        val cache = koin.get<VendorCache>()
        suspend fun vendor() = cache.fetch() as Vendor
        assertTrue(vendor().isHelpEnabled)
        // Only the server's copy changes, so the cache keeps answering with help enabled until it
        // is cleared; the asserts below rely on this.
        server.data().helpEnabled = false
        val categories = koin.get<PeriodicSync>().syncer
        // A stored category gives the successful clear something more to remove.
        categories.insertAll(listOf(ChannelCategory(null, 1, null, "General", 1)))

        // A failing clear gives up at once and asks for no refresh.
        val failing = RepositoryManager(listOf(object : SuspendTask { override suspend fun run() = throw IOException("disk") }))
        // Built by hand over a manager whose one task throws IOException, this clear returns
        // failure and leaves the cache holding its vendor.
        assertEquals(Result.failure(), ClearCacheWorker(app, parameters, failing).doWork())
        assertTrue(vendor().isHelpEnabled)

        // Built by the app's factory, this worker uses the real repository manager from the start.
        val worker = factory.createWorker(app, ClearCacheWorker::class.java.name, parameters) as CoroutineWorker
        assertEquals(Result.success(), worker.doWork())
        assertFalse(vendor().isHelpEnabled)
        assertEquals(emptyList<ChannelCategory>(), categories.getAll()) // the stored categories went too
        // The failing clear added no events, so one event means the successful clear emitted
        // exactly one.
        assertEquals(1, refreshes.size) // the successful clear's alone
        listener.cancel()
      }
    }
  }
}
