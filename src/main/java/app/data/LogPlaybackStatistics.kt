/*
 * Turns one PlaybackSessionStats into the middleware's statistics body and posts it once each time
 * the block runs; nothing is cached, so running it twice sends the same stats twice.
 */
package app.data

import app.api.mwBody
import eu.obvano.core.model.PlaybackSessionStats
import kotlinx.coroutines.CoroutineScope

/** Sends the statistics of one playback session to the middleware. */
class LogPlaybackStatistics(
    private val stats: PlaybackSessionStats,
    private val repository: AnalyticsLoggerRepository,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.api.logPlaybackStatistics(
            with(stats) {
                // with(stats) makes each value the same-named property of stats, e.g. "seeksCount"
                // takes stats.seeksCount; a key string has to be changed by hand when its property
                // is renamed.
                mwBody(
                    "sessionUuid" to sessionUuid, "bufferingEventsCount" to bufferingEventsCount,
                    "bytesDownloaded" to bytesDownloaded, "droppedFramesCount" to droppedFramesCount,
                    "duration" to duration, "errorMessage" to errorMessage, "fatalErrorsCount" to fatalErrorsCount,
                    "initialBufferTimeMs" to initialBufferTimeMs, "nonFatalErrorsCount" to nonFatalErrorsCount,
                    "preroll" to preroll, "seeksCount" to seeksCount, "totalBufferTimeMs" to totalBufferTimeMs,
                )
            }
        )
    }
}
