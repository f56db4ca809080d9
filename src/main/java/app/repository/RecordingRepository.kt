/*
 * Lists, adds and deletes network recordings through RecordingApi, each on the injected
 * dispatcher.
 */
package app.repository

import app.api.RecordingApi
import app.api.RecordingEntry
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** The customer's network recordings. */
class RecordingRepository(
    private val api: RecordingApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun recordings(): List<RecordingEntry> = withContext(dispatcher) {
        // Sorted here by start, ascending, so callers get the oldest first whatever order the API
        // answers in.
        api.getRecordings().sortedBy { it.start }
    }

    suspend fun record(eventId: Long): RecordingEntry = withContext(dispatcher) {
        api.addRecording(mwBody("eventId" to eventId))
    }

    /**
     * A block body, unlike the other members, keeps delete's return type Unit whatever
     * deleteRecording returns.
     */
    suspend fun delete(recordingId: Long) {
        withContext(dispatcher) {
            api.deleteRecording(mwBody("recordings_id" to recordingId))
        }
    }
}
