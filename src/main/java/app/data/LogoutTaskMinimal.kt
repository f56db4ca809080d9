package app.data

import java.util.Date

/**
 * Minimal stand-in for app/data/LogoutTask.java (out of the build), with only the member
 * DeleteOldDatabaseItemsWorker calls, which LogoutTask.java does not have yet (the notification
 * DAO's delete-before query). Remove this file when LogoutTask.java joins.
 */
abstract class LogoutTask {
    /** Deletes the items dated before [before]. */
    abstract suspend fun deleteOldItems(before: Date)
}
