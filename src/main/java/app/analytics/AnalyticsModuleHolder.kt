/*
 * Builds the Koin module for analytics: it pulls in the notification analytics module, creates one
 * repository over the AppAnalytics DAO of the shared AppDatabase using the IO dispatcher, and
 * binds a single tracker to its interface.
 */
package app.analytics

import analytics.notificationAnalyticsModule
import app.data.AnalyticsLoggerRepository
import eu.obvano.core.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The analytics, which the worker module (app.workers.WorkerModuleHolder) includes: what the
 * screens track (kept in the AppAnalytics table until the middleware has it), the records the
 * analytics workers send, and the push notifications' logger.
 */
object AnalyticsModuleHolder {
    @JvmField
    val module = module {
        includes(notificationAnalyticsModule)
        single { AnalyticsLoggerRepository(get<AppDatabase>().appAnalyticsDao(), get(), Dispatchers.IO) }
        // androidContext() only resolves if Koin was started with an Android context; otherwise
        // asking for the tracker fails.
        single<AnalyticsTracker> { AnalyticsTrackerImpl(androidContext()) }
    }
}
