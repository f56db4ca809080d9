/*
 * Reports notification events twice: once locally through the repository, and once remotely
 * through a one-time WorkManager job that runs in the background. The enum pairs each event's
 * local and remote type, and the Koin module provides the logger as a single instance.
 */
package analytics

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import eu.obvano.core.analytics.NotificationAnalyticsWorker
import logging.Logger
import notification.NotificationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import app.notification.NotificationEventType as ReportedEventType
import notification.NotificationEventType as RecordedEventType

/**
 * What happened to a pushed notification, as FcmService reports it: the event the app records
 * ([NotificationRepository]) and the one NotificationAnalyticsWorker sends to the middleware.
 */
enum class NotificationAnalyticsEvent(val recorded: RecordedEventType, val reported: ReportedEventType) {
    /** The push reached the device. */
    Received(RecordedEventType.Delivered, ReportedEventType.Show),
}

/**
 * Records each event of a pushed notification and hands it to NotificationAnalyticsWorker, which
 * logs it with the middleware.
 */
class NotificationAnalyticsLogger(
    private val context: Context,
    private val repository: NotificationRepository,
) {
    fun log(notificationId: Long, event: NotificationAnalyticsEvent) {
        Logger.log("notification %d %s", notificationId, event)
        repository.recordEvent(notificationId, event.recorded)
        // The worker's input holds the id, the reported type's enum name (for example Show for
        // Received) and the logging time in epoch milliseconds. The timestamp is therefore when
        // the event was logged, not when the job runs.
        val input = Data.Builder()
            .putLong("notificationId", notificationId)
            .putString("eventType", event.reported.name)
            .putLong("timestamp", System.currentTimeMillis())
            .build()
        // Each call enqueues a separate one-time request, so two events for the same notification
        // become two jobs.
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequestBuilder<NotificationAnalyticsWorker>().setInputData(input).build())
    }
}

/** The logger as FcmService takes it from Koin. */
val notificationAnalyticsModule = module {
    // single makes one logger per Koin container, and get() resolves the NotificationRepository.
    single { NotificationAnalyticsLogger(androidContext(), get()) }
}
