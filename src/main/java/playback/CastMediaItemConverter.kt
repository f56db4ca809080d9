package playback

import androidx.media3.cast.MediaItemConverter
import androidx.media3.common.MediaItem
import app.session.Session
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import org.json.JSONObject

/**
 * The media items the player plays as a cast receiver's queue items: the stream's url and mime
 * type, and in the custom data the item's id, its Widevine licence url and the session's token
 * for the receiver's own licence and stream requests.
 */
class CastMediaItemConverter(private val session: Session) : MediaItemConverter {
    override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
        val configuration = requireNotNull(mediaItem.localConfiguration) { "a media item without a uri cannot be cast" }
        val customData = JSONObject()
            .put(KEY_MEDIA_ID, mediaItem.mediaId)
            .put(KEY_LICENSE_URI, configuration.drmConfiguration?.licenseUri?.toString())
            .put(KEY_TOKEN, session.token)
        val info = MediaInfo.Builder(configuration.uri.toString())
            .setContentType(configuration.mimeType)
            .setCustomData(customData)
            .build()
        return MediaQueueItem.Builder(info).build()
    }

    override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem {
        val info = mediaQueueItem.media
        val customData = info.customData ?: JSONObject()
        return MediaItem.Builder()
            .setUri(info.contentId)
            .setMimeType(info.contentType)
            .setMediaId(customData.optString(KEY_MEDIA_ID, MediaItem.DEFAULT_MEDIA_ID))
            .build()
    }

    private companion object {
        const val KEY_MEDIA_ID = "mediaId"
        const val KEY_LICENSE_URI = "licenseUri"
        const val KEY_TOKEN = "token"
    }
}
