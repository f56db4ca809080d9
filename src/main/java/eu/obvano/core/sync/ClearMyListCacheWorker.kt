/*
 * Background WorkManager job that drops the cached my-list data by setting it to null on the
 * recommendation cache, then requests a my-list refresh from the UI state flows.
 */
package eu.obvano.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.CategoryRecommendationCache
import java.io.IOException
import logging.Logger
import app.state.UiStateFlows

class ClearMyListCacheWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val recommendationRepository: CategoryRecommendationCache,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            recommendationRepository.myListCache = null
            UiStateFlows.requestMyListRefresh()
        } catch (t: IOException) {
            Logger.error(t, "Failed to clear my list cache")
            // Only IOException is caught and reported as a failed, not retried, run; any other
            // exception is left uncaught by doWork.
            return Result.failure()
        }
        return Result.success()
    }
}
