/*
 * Finds and tracks the preview for a card: fetchPreviewStream asks the use case only for four
 * content kinds, and PreviewListener holds the stream being played for the heartbeater.
 */
package ui.home.carousel

import androidx.media3.exoplayer.ExoPlayer
import app.model.ContentType
import app.player3.HeartbeatListener
import app.usecase.GetItemPreviewStream
import eu.obvano.core.model.Stream

/** What the preview's heartbeater checks: the preview stream that [player] plays, null while none. */
class PreviewListener(val player: ExoPlayer) : HeartbeatListener {
    override var stream: Stream? = null
}

/** The preview stream of an item; kinds that have no preview give null. */
internal suspend fun fetchPreviewStream(type: ContentType, getItemPreviewStream: GetItemPreviewStream, id: Long): Stream? =
    when (type) {
        // Any other kind gives null without a call to the use case.
        ContentType.Channel, ContentType.VOD, ContentType.TV, ContentType.Recording -> getItemPreviewStream(type, id)
        else -> null
    }
