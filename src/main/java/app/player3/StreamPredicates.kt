/*
 * Turns a Stream into what the player needs: isLocal tells multicast from unicast, and
 * buildMediaSource makes the MediaItem. getStartPosition converts the stream's offset from seconds
 * to milliseconds: offset 90 gives 90000, and no offset gives C.TIME_UNSET. All members are
 * JvmStatic, so Java callers use them without the object instance.
 */
package app.player3

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.offline.DownloadRequest
import eu.obvano.core.model.ManifestType
import eu.obvano.core.model.Stream
import eu.obvano.core.model.StreamType

/** What the player makes of a Stream: whether it is local (multicast), its media item, its start. */
object StreamPredicates {
    /** Multicast streams come from the local network: no downloads, positions by date. */
    @JvmStatic
    fun isLocal(stream: Stream): Boolean = stream.streamType == StreamType.Multicast

    /**
     * The media item the player's source factory builds the source from: a download's own item
     * when there is one, else the stream's url with its manifest type and its Widevine licence
     * url. The stream is the item's tag, which DrmSessionProvider reads.
     */
    @JvmStatic
    fun buildMediaSource(stream: Stream, request: DownloadRequest?): MediaItem {
        // With a download request, the item comes from the request, so the url, mime type and DRM
        // steps below are skipped. Only the tag is replaced, by the stream.
        if (request != null) return request.toMediaItem().buildUpon().setTag(stream).build()
        val builder = MediaItem.Builder()
            .setMediaId(stream.itemId.toString())
            .setUri(stream.url)
            .setTag(stream)
        // A null manifest type sets no mime type, which leaves the player to infer the format from
        // the url.
        when (stream.manifestType) {
            ManifestType.Hls -> builder.setMimeType(MimeTypes.APPLICATION_M3U8)
            ManifestType.Dash -> builder.setMimeType(MimeTypes.APPLICATION_MPD)
            null -> Unit
        }
        // Only the "widevine" key of drms is read. A stream without it gets no DRM configuration.
        stream.drms["widevine"]?.let { licenseUrl ->
            builder.setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(licenseUrl).build())
        }
        return builder.build()
    }

    /** Where a unicast stream starts: its offset (seconds) into the item, else the default. */
    @JvmStatic
    fun getStartPosition(stream: Stream): Long = stream.offset?.let { it * 1000L } ?: C.TIME_UNSET
}
