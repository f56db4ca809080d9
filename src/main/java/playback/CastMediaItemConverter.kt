/*
 * Converts between Media3 media items and Cast queue items for the CastPlayer. Going out, an item
 * needs a local configuration whose tag is a Stream; if either is missing, requireNotNull throws
 * IllegalArgumentException. Coming back, only the uri, the mime type and a media id are rebuilt,
 * and the tag stays unset.
 */
package playback

import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import app.player3.CastDataFactory
import eu.obvano.core.model.Stream
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import org.json.JSONObject

/**
 * The media items the player plays as a cast receiver's queue items: the stream's url and mime
 * type, and as the custom data what Koin's [CastDataFactory] makes of the item's stream (its tag).
 */
class CastMediaItemConverter(private val castData: CastDataFactory) : MediaItemConverter {
    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val configuration = requireNotNull(mediaItem.localConfiguration) { "a media item without a uri cannot be cast" }
        val stream = requireNotNull(configuration.tag as? Stream) { "a media item without its stream cannot be cast" }
        val customData = castData.customData(stream)
        val info = MediaInfo.Builder(configuration.uri.toString())
            .setContentType(configuration.mimeType)
            .setCustomData(customData)
            .build()
        return MediaQueueItem.Builder(info).build()
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        val info = mediaQueueItem.media
        val customData = info.customData ?: JSONObject()
        // The media id is the "id" inside the custom data's "stream" object; with no custom data,
        // or no such object, the default media id is used.
        return MediaItem.Builder()
            .setUri(info.contentId)
            .setMimeType(info.contentType)
            .setMediaId(customData.optJSONObject(KEY_STREAM)?.optString(KEY_ID) ?: MediaItem.DEFAULT_MEDIA_ID)
            .build()
    }

    private companion object {
        const val KEY_STREAM = "stream"
        const val KEY_ID = "id"
    }
}
