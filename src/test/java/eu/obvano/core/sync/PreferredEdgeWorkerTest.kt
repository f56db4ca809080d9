package eu.obvano.core.sync

import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.session.ProfileIdCache
import app.session.Session
import eu.obvano.mobile.StandInStart
import middleware.MiddlewareServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The preferred-edge work, run by WorkManager through the app's worker factory after the start. */
@RunWith(RobolectricTestRunner::class)
class PreferredEdgeWorkerTest {

  /**
   * Waits, as the main thread does, until the work settles in a state of [settled]: the one that
   * the app's start-up tasks enqueue, or with [enqueue] a new one.
   */
  private fun run(vararg settled: WorkInfo.State, enqueue: Boolean = true): WorkInfo {
    val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
    val request = OneTimeWorkRequest.Builder(PreferredEdgeWorker::class.java).build()
    // Waits until the enqueue is recorded, so the lookup by id below finds the request.
    if (enqueue) workManager.enqueue(request).result.get(10, TimeUnit.SECONDS)
    val deadline = System.currentTimeMillis() + 20_000
    while (true) {
      shadowOf(Looper.getMainLooper()).idle()
      // A fresh request is found by its id; otherwise the lookup takes the single entry of the
      // unique work named preferredEdgeWork, which is null until the start-up has enqueued it.
      val info = if (enqueue) workManager.getWorkInfoById(request.id).get(10, TimeUnit.SECONDS)!!
        else workManager.getWorkInfosForUniqueWork("preferredEdgeWork").get(10, TimeUnit.SECONDS).singleOrNull()
      // Requiring runAttemptCount above 0 keeps an ENQUEUED state from matching before the first
      // run. Past the 20-second deadline, the last state is returned whatever it is, and the
      // caller's assert reports it.
      if (info != null && info.state in settled && info.runAttemptCount > 0 || System.currentTimeMillis() > deadline) return info!!
      Thread.sleep(100)
    }
  }

  private fun ids(koin: Koin) = koin.get<ProfileIdCache>().ids

  @Test
  fun theEdgesAreStoredFastestFirstAndTheUnreachableLast() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      val latencies = server.data().edgeLatencies
      // MotvApp's start-up tasks enqueue it once the main thread runs them, after the login here.
      assertEquals(WorkInfo.State.SUCCEEDED, run(WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, enqueue = false).state)
      // A negative latency marks an unreachable edge: for latencies a=30, b=-1 and c=10, the
      // expected order is c, a, b.
      val reachable = latencies.filterValues { it >= 0 }.entries.sortedBy { it.value }.map { it.key }
      assertEquals(reachable + latencies.filterValues { it < 0 }.keys, ids(koin))
    }
  }

  @Test
  fun anUnauthorizedSessionFailsTheWorkAndOtherErrorsRetryIt() {
    MiddlewareServer().use { server ->
      val koin = StandInStart.loggedIn(server)
      // The server rejects this token, which makes the work fail rather than retry.
      koin.get<Session>().token = "no-longer-valid"
      assertEquals(WorkInfo.State.FAILED, run(WorkInfo.State.FAILED, WorkInfo.State.SUCCEEDED).state)
      server.close()
      // With the server closed the call fails for another reason, so after its attempt the work
      // goes back to ENQUEUED, waiting to retry.
      assertEquals(WorkInfo.State.ENQUEUED, run(WorkInfo.State.ENQUEUED, WorkInfo.State.FAILED, WorkInfo.State.SUCCEEDED).state)
      // After both failing runs, the cache holds no ids.
      assertEquals(emptyList<Long>(), ids(koin))
    }
  }
}
