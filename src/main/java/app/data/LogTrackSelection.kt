/*
 * Posts one audio or subtitle track choice to the middleware when the block runs. The base class
 * holds the fields and sends them; the two subclasses only fix the track type. The api is reached
 * through the EventBuffer passed as profileRepository.
 */
package app.data

import app.api.mwBody
import app.model.TrackType
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the audio or subtitle [language] chosen while playing the channel [channelId] or the VOD
 * [vodId] (0 when not that kind) to the middleware, through the event buffer's API.
 */
open class LogTrackSelection(
    private val trackType: TrackType,
    private val language: String?,
    private val channelId: Long,
    private val vodId: Long,
    private val profileRepository: EventBuffer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // trackType goes by constant name, and both ids are always sent; the block does not check
        // which of channelId or vodId is set.
        profileRepository.api.logTrackSelection(
            mwBody("trackType" to trackType.name, "language" to language, "channelId" to channelId, "vodId" to vodId)
        )
    }
}

/**
 * Audio choice, e.g. language "de" on a channel with vodId 0.
 */
class LogAudioTrackSelection(language: String?, channelId: Long, vodId: Long, profileRepository: EventBuffer) :
    LogTrackSelection(TrackType.Audio, language, channelId, vodId, profileRepository)

/**
 * Subtitle choice; a null language is sent as it is.
 */
class LogSubtitleTrackSelection(language: String?, channelId: Long, vodId: Long, profileRepository: EventBuffer) :
    LogTrackSelection(TrackType.Subtitle, language, channelId, vodId, profileRepository)
