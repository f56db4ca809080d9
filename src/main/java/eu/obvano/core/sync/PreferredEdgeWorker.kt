/*
 * Times a request to each edge and records the edges as reachable or unreachable, with reachable
 * ones ordered from fastest to slowest. doWork loads edges from edgeRepository and pings each
 * distinct URL once through measurePing. It sorts the edge and time pairs with EdgeTimeComparator
 * and splits them on the Long.MAX_VALUE sentinel. The ids then go to edgeSession.
 */
package eu.obvano.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.SessionHolder
import eu.obvano.core.common.exceptions.MwException
import eu.obvano.core.model.Edge
import app.network.RequestExecutor
import app.session.ProfileIdCache
import timber.log.Timber

class PreferredEdgeWorker(
  context: Context,
  workerParameters: WorkerParameters,
  val edgeRepository: SessionHolder,
  val edgeSession: ProfileIdCache,
  val pinger: RequestExecutor,
) : CoroutineWorker(context, workerParameters) {

  override suspend fun doWork(): Result {
    val edges = try {
      edgeRepository.getEdges()
    } catch (e: MwException.Unauthorized) {
      Timber.w("Failed to get edges because token is no longer valid")
      return Result.failure()
    } catch (e: Throwable) {
      Timber.e(e, "Failed to get edges")
      return Result.retry()
    }

    // Pings run one after another, and edges that share a URL share one measured time.
    val startTimes = edges.map { it.url }.distinct().associateWith { url ->
      measurePing(pinger, url)
    }

    // sortedWith is stable, so edges with equal times keep the order the repository returned.
    val edgeTimes = edges
      .map { edge -> edge to (startTimes[edge.url] ?: Long.MAX_VALUE) }
      .sortedWith(EdgeTimeComparator())

    edgeTimes.forEach { Timber.d("%s took %s ms", it.first, it.second) }

    // With times 40, 120 and Long.MAX_VALUE, the first two are reachable and the last is
    // unreachable.
    val reachableEdges = edgeTimes.filter { it.second < Long.MAX_VALUE }
    val unreachableEdges = edgeTimes.filterNot { it.second < Long.MAX_VALUE }

    // Reachable ids go in ascending time order, while unreachable ids go as a set, which drops
    // their order and any duplicates.
    edgeSession.replaceAll(ArrayList(reachableEdges.map { it.first.id }))
    edgeSession.putAll(unreachableEdges.map { it.first.id }.toSet())

    return Result.success()
  }

  // Returns the round trip time in milliseconds, or Long.MAX_VALUE when the edge is unreachable.
  suspend fun measurePing(pinger: RequestExecutor, url: String) = try {
    // The time spans the whole execute call, so a start at 1000 and an end at 1085 give 85.
    val startTime = System.currentTimeMillis()
    pinger.execute(url)
    System.currentTimeMillis() - startTime
  } catch (e: Throwable) {
    Long.MAX_VALUE
  }

  private class EdgeTimeComparator : Comparator<Pair<Edge, Long>> {
    override fun compare(o1: Pair<Edge, Long>, o2: Pair<Edge, Long>) =
      compareValues(o1.second, o2.second)
  }
}
