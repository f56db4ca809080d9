/*
 * Each instance holds one notification event and posts it once when the block runs, through the
 * repository's api. The two subclasses only fix the type to Show or Dismiss. Nothing is stored or
 * retried here, so an exception from the send reaches whoever runs the block.
 */
package app.data

import app.api.mwBody
import app.notification.NotificationEventType
import kotlinx.coroutines.CoroutineScope

/** Sends what happened to the notification [notificationId] at [timestampMillis] to the middleware. */
open class LogNotificationEvent(
    private val eventType: NotificationEventType,
    private val notificationId: Long,
    private val repository: AnalyticsLoggerRepository,
    private val timestampMillis: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // eventType is sent by constant name, e.g. "Dismiss", and the time goes as the millis
        // value the caller gave, with no conversion.
        repository.api.logNotificationEvent(
            mwBody("notificationId" to notificationId, "eventType" to eventType.name, "timestamp" to timestampMillis)
        )
    }
}

/** The notification was shown. */
class LogNotificationEventShown(notificationId: Long, repository: AnalyticsLoggerRepository, timestampMillis: Long) :
    LogNotificationEvent(NotificationEventType.Show, notificationId, repository, timestampMillis)

/** The user dismissed the notification. */
class LogNotificationEventDismissed(notificationId: Long, repository: AnalyticsLoggerRepository, timestampMillis: Long) :
    LogNotificationEvent(NotificationEventType.Dismiss, notificationId, repository, timestampMillis)
