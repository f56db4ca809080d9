/*
 * Asks the middleware for a recording's Stream by its id, on the injected dispatcher, and returns
 * the answer as is, with nothing cached.
 */
package app.repository

import app.api.PvrApi
import eu.obvano.core.model.Stream
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Playback of the customer's network recordings. */
class PvrPlaybackService(
    private val api: PvrApi,
    private val dispatcher: CoroutineDispatcher,
) {
    suspend fun recordingStream(recordingId: Long): Stream = withContext(dispatcher) {
        api.getRecordingStream(mwBody("recordings_id" to recordingId))
    }
}
