/*
 * Turns one content-selection record from WorkManager input into an app analytics event and logs
 * it through the repository. doWork first reads the required content id, content type, selection
 * type and timestamp, and returns failure before any logging when one is missing or not positive.
 * It then reads the optional card index, row id, row type and search term. LogAppAnalyticsEvent
 * runs as the withContext block on the repository's dispatcher, so the logging leaves the worker's
 * own context.
 */
package eu.obvano.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.AnalyticsLoggerRepository
import app.data.LogAppAnalyticsEvent
import app.model.ContentType
import app.model.SelectionType
import java.io.IOException
import java.util.Date
import timber.log.Timber
import kotlinx.coroutines.withContext

internal class MotvAnalyticsWorker(
  context: Context,
  params: WorkerParameters,
  private val loggerRepository: AnalyticsLoggerRepository,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    // getLong defaults to 0, so a missing key and a stored 0 or negative id both end in failure.
    val id = inputData.getLong("content_id", 0).takeIf { it > 0 } ?: return Result.failure()
    val typeName = inputData.getString("content_type") ?: return Result.failure()
    val type = ContentType.valueOf(typeName)
    val selectionName = inputData.getString("selection_type") ?: return Result.failure()
    val selectionType = SelectionType.valueOf(selectionName)
    val timestamp = inputData.getLong("timestamp", 0).takeIf { it > 0 } ?: return Result.failure()
    val date = Date(timestamp)
    val cardIndex = inputData.getInt("card_index", 0).takeIf { it > 0 }
    val srcRowId = inputData.getLong("row_id", 0).takeIf { it > 0 }
    val srcRowType = inputData.getString("row_type")
    val searchTerm = inputData.getString("search_term")
    return try {
      withContext(
        loggerRepository.dispatcher,
        LogAppAnalyticsEvent(
          loggerRepository,
          cardIndex,
          id,
          type,
          srcRowId,
          srcRowType,
          searchTerm,
          selectionType,
          date
        )
      )
      Result.success()
    } catch (e: IOException) {
      Timber.e(e, "Failed to log app analytics")
      // Retry I/O failures until the attempt count exceeds three
      if (runAttemptCount > 3) Result.failure() else Result.retry()
    }
  }
}
