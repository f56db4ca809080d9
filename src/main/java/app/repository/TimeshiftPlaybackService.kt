/*
 * Gets a channel's stream from a given start under sessionStore.authorized, then records the
 * channel and start in the history before returning the stream, on the injected dispatcher.
 */
package app.repository

import eu.obvano.core.model.Stream
import app.api.TimeshiftApi
import app.api.authorized
import app.storage.HistoryStore
import app.storage.SessionStore
import app.api.mwBody
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Playback of a channel from a past moment. Each stream handed out is remembered in the history;
 * an Unauthorized answer ends the session.
 */
class TimeshiftPlaybackService(
    private val api: TimeshiftApi,
    private val sessionStore: SessionStore,
    private val historyStore: HistoryStore,
    private val dispatcher: CoroutineDispatcher,
) {
    /** start is epoch ms; it must lie within the channel's catch-up window. */
    suspend fun stream(channelId: Long, start: Long): Stream = withContext(dispatcher) {
        val stream = sessionStore.authorized {
            api.getStream(mwBody("channels_id" to channelId, "start" to start))
        }
        // Reached only after authorized returns a stream. If the request throws, nothing is added
        // to the history.
        historyStore.add(channelId, start)
        stream
    }
}
