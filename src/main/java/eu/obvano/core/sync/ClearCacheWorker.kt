/*
 * Background WorkManager job that clears the repository cache, then asks the UI state flows to
 * refresh.
 */
package eu.obvano.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.RepositoryManager
import java.io.IOException
import logging.Logger
import app.state.UiStateFlows

class ClearCacheWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val repositoryManager: RepositoryManager,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            repositoryManager.clearCache()
            // Reached only if the clear returned, so a failed clear requests no refresh.
            UiStateFlows.requestRefresh()
        } catch (t: IOException) {
            Logger.error(t, "Failed to clear cache")
            // An IOException from either call ends the run as failed rather than retried.
            return Result.failure()
        }
        return Result.success()
    }
}
