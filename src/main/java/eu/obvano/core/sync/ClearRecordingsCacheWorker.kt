package eu.obvano.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.CategoryRecommendationCache
import app.data.RowIdCache
import java.io.IOException
import logging.Logger
import app.state.UiStateFlows

/**
 * Clears the recommendation caches (the home rows, recordings among them) before row ids. If the
 * first clear throws, the second is skipped and no refresh is requested.
 */
class ClearRecordingsCacheWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val recommendationRepository: CategoryRecommendationCache,
    private val recordingRepository: RowIdCache,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            recommendationRepository.run()
            recordingRepository.run()
            UiStateFlows.requestRecordingsRefresh()
        } catch (t: IOException) {
            Logger.error(t, "Failed to clear recordings cache")
            return Result.failure()
        }
        return Result.success()
    }
}
