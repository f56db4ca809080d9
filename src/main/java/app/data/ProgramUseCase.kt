package app.data

import java.util.Date

/**
 * The guide's programs (events). Minimal version: only the member DeleteOldDatabaseItemsWorker
 * calls; the full class (built from the EPG and program DAOs) comes with app.data.
 */
abstract class ProgramUseCase {
    /** Deletes the events that ended before [before]. */
    abstract suspend fun deleteOldEvents(before: Date)
}
