package ui.home.carousel

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.player3.Heartbeater
import app.player3.StreamPredicates
import app.ui3.HomeCardModel
import app.ui3.RecommendationMapper
import app.usecase.GetItemPreviewStream
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Drives one ExoPlayer for carousel previews: loadPreview clears the old item, builds a MediaItem
 * from the card's direct video URL or a fetched stream, then configures and prepares the player,
 * while stopPreview resets everything and awaitReady suspends until PlaybackEndListener resumes
 * it.
 */
class PreviewPlayer(private val getItemPreviewStream: GetItemPreviewStream, val heartbeater: Heartbeater, val previewPlayer: ExoPlayer) {

    /**
     * Holds the stream being previewed and serves as the heartbeater's listener, attached in init.
     */
    private val previewListener = PreviewListener(previewPlayer)
    /**
     * True only while a stream loaded with play set is active; stopPreview resets it.
     */
    var isChannel = false

    init {
        heartbeater.listener = previewListener
    }

    // Preview+related functions

    suspend fun awaitReady() {
        suspendCancellableCoroutine { cont: CancellableContinuation<Unit> ->
            val listener = PlaybackEndListener(previewPlayer, cont)
            previewPlayer.addListener(listener)

            // Cancelling the waiting coroutine detaches the listener from the player.
            cont.invokeOnCancellation {
                previewPlayer.removeListener(listener)
            }
        }
    }

    fun stopPreview() {
        // Clears every piece of preview state; loadPreview calls this first so each load starts
        // from an empty player.
        previewListener.stream = null
        heartbeater.stop()
        previewPlayer.stop()
        previewPlayer.clearMediaItems()
        isChannel = false
    }

    suspend fun loadPreview(item: HomeCardModel, play: Boolean): Boolean {
        stopPreview()

        // Fetch preview

        // Short wait before loading the preview
        delay(1000)
        val mediaItem: MediaItem?
        val repeat: Int
        // Both stay null for direct videos, so those get no language preference and start at the
        // default position.
        var preferredLang: String? = null
        var seekTo: Long? = null
        if (item.video != null) {
            val uri = item.video.url?.let { Uri.parse(it) }
            val builder = MediaItem.Builder().setMediaId("")
            if (uri != null) {
                builder
                    .setUri(uri)
                    .apply {
                        setTag("use_cache_data_source")
                    }
            }
            mediaItem = builder.build()
            // Only direct videos can loop; fetched streams always use REPEAT_MODE_OFF.
            repeat = if (item.video.repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        } else {
            repeat = Player.REPEAT_MODE_OFF

            // Fetch preview
            val stream = withContext(getItemPreviewStream.dispatcher) {
                // Runs on the use case's dispatcher; a null stream makes loadPreview return false.
                fetchPreviewStream(item.itemType, getItemPreviewStream, item.itemId)
            }
            if (stream != null) {
                mediaItem = with(StreamPredicates) {
                    // For channel playback the offset is dropped before mapping.
                    val data = if (play) stream.copy(offset = null) else stream
                    buildMediaSource(data, null)
                }.buildUpon().setMediaId(RecommendationMapper.cacheKey(item)).build()

                // Prefer the language of the stream's track
                preferredLang = stream.audioTrack?.language

                // Start at the stream's position
                seekTo = StreamPredicates.getStartPosition(stream)

                // isChannel mirrors play, which the effect passes only for channel items.
                isChannel = play
                previewListener.stream = stream
            } else {
                mediaItem = null
            }
        }
        // The player stays stopped and empty from the earlier stopPreview.
        if (mediaItem == null) return false

        // Configure player

        // Limit preview resolution to 1080p
        val trackSelector = previewPlayer.trackSelector
        if (trackSelector is DefaultTrackSelector) {
            // A null language removes any audio preference left by the previous preview.
            trackSelector.parameters = trackSelector.parameters
                .buildUpon()
                .setMaxVideoSize(1920, 1080)
                .setPreferredAudioLanguage(preferredLang)
                .build()
        }

        // Actually play the stream

        if (seekTo != null) {
            // seekTo is the start position in milliseconds.
            previewPlayer.setMediaItem(mediaItem, seekTo)
        } else {
            previewPlayer.setMediaItem(mediaItem)
        }

        previewPlayer.repeatMode = repeat
        // Prepare starts buffering; the effect sets playWhenReady afterwards to begin playback.
        previewPlayer.prepare()

        // Channel previews run the heartbeater
        if (isChannel) {
            heartbeater.start()
        }
        return true
    }
}
