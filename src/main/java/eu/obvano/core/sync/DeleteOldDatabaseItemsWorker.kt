/*
 * Background WorkManager job that prunes old records: events older than thirty days, then session
 * entries older than seven days.
 */
package eu.obvano.core.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.data.LogoutTask
import app.data.ProgramUseCase
import java.util.Calendar

class DeleteOldDatabaseItemsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val eventRepository: ProgramUseCase,
    private val oldItemRepository: LogoutTask?,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            run {
                val thirtyDaysAgo = Calendar.getInstance()
                thirtyDaysAgo.add(Calendar.DATE, -30)
                eventRepository.deleteOldEvents(thirtyDaysAgo.time)
            }
            run {
                val oneWeekAgo = Calendar.getInstance()
                oneWeekAgo.add(Calendar.DATE, -7)
                // Skipped without error when the task or its session is null.
                oldItemRepository?.session?.deleteBefore(oneWeekAgo.time)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Retry a few times before giving up
            return if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
        return Result.success()
    }

}
