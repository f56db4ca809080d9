/*
 * Logs that a notification was shown or dismissed, using WorkManager input that holds a positive
 * notification id, an event type name and an optional timestamp. The event type selects
 * LogNotificationEventShown or LogNotificationEventDismissed, and either one runs as the
 * withContext block on the repository's dispatcher. Any exception while logging gives failure with
 * no retry.
 */
package eu.obvano.core.analytics

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.AnalyticsLoggerRepository
import app.data.LogNotificationEventDismissed
import app.data.LogNotificationEventShown
import app.notification.NotificationEventType
import timber.log.Timber
import kotlinx.coroutines.withContext

internal class NotificationAnalyticsWorker(
  context: Context,
  params: WorkerParameters,
  private val loggerRepository: AnalyticsLoggerRepository,
) : CoroutineWorker(context, params) {

  override suspend fun doWork(): Result {
    val notificationId = inputData.getLong("notificationId", 0).takeIf { it > 0 } ?: return Result.failure()
    val eventType = inputData.getString("eventType")
      ?.let {
        try {
          NotificationEventType.valueOf(it)
        } catch (e: Exception) {
          // This return leaves doWork itself, not just the let block, so a name that is not a
          // constant, such as "Open", fails the work.
          return Result.failure()
        }
      } ?: return Result.failure()
    // Without a timestamp the event takes the time this worker runs, which can be later than the
    // event when the work was delayed.
    val timestampMillis = inputData.getLong("timestamp", System.currentTimeMillis())

    return try {
      Timber.d(
        "Logging event of type: %s for notificationId: %d at %d",
        eventType,
        notificationId,
        timestampMillis
      )
      when (eventType) {
        NotificationEventType.Dismiss -> withContext(
          loggerRepository.dispatcher,
          LogNotificationEventDismissed(
            notificationId,
            loggerRepository,
            timestampMillis = timestampMillis,
          )
        )
        NotificationEventType.Show -> withContext(
          loggerRepository.dispatcher,
          LogNotificationEventShown(
            notificationId,
            loggerRepository,
            timestampMillis = timestampMillis,
          )
        )
      }
      Result.success()
    } catch (e: Exception) {
      Timber.e(e, "Failed to log notification analytics event")
      Result.failure()
    }
  }
}
