package eu.obvano.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import eu.obvano.core.model.moshi.ForceBoolean

/**
 * A playable stream as the middleware hands it out. StreamJsonAdapter reads and writes it; the
 * parameters with defaults are the ones the JSON may leave out.
 */
@JsonClass(generateAdapter = true)
data class Stream(
    @JvmField @Json(name = "adVmap") val adVmapUrl: String?,
    @JvmField @Json(name = "audio") val audios: List<Track>,
    @JvmField @Json(name = "broadcast_parameters") val broadcastParameters: BroadcastParameters?,
    @JvmField val chatAutoOpen: Boolean = false,
    @JvmField val chatRoomName: String? = null,
    @JvmField @InternalApi.DrmsQualifier val drms: Map<String, String>,
    @JvmField @Json(name = "edgesId") val edgeId: Long?,
    @JvmField @Json(name = "vendors_multicast_unicast_fallback") val vendorsMulticastUnicastFallback: Long? = null,
    @JvmField val follow: Int?,
    @JvmField @Json(name = "access_unit_delimiters") val hasAccessUnitDelimiters: Boolean = false,
    @JvmField val hasCeaCaptions: Boolean = false,
    @JvmField @Json(name = "downloadExpiration") val downloadValidity: Int = 0,
    @JvmField @Json(name = "interlaced") val isInterlaced: Boolean = false,
    @JvmField @Json(name = "live") val isLive: Boolean,
    @JvmField @ForceBoolean val isPinProtected: Boolean = false,
    @JvmField @Json(name = "allowSeek") val isSeekAllowed: Boolean,
    @JvmField @Json(name = "id") val itemId: Long,
    @JvmField val liveWindowDuration: Int?,
    @JvmField val offset: Int?,
    @JvmField val manifestType: ManifestType?,
    @JvmField val previewDuration: Int? = null,
    @JvmField val remoteChannelsUnicastId: Long?,
    @JvmField val sessionUuid: String? = null,
    @JvmField val sourceType: ChannelSourceType = ChannelSourceType.Live,
    @JvmField val streamType: StreamType,
    @JvmField @Json(name = "subtitle") val subtitles: List<Track>,
    @JvmField val thumbnails: ThumbnailsManifest?,
    @JvmField val type: StreamKind,
    @JvmField val url: String?,
    @JvmField val videoProfiles: List<VideoProfile>,
) {
    /** Whether the player may move the stream in time: the middleware's allowSeek. */
    val timeShiftable: Boolean get() = isSeekAllowed

    /** The audio track the player prefers: the first the middleware lists. */
    val audioTrack: Track? get() = audios.firstOrNull()

    /** The multicast audio track picked when the tracks are known (by its pid): the first listed. */
    val defaultTrack: Track? get() = audioTrack

    /** The subtitle track the player prefers: the first the middleware lists. */
    val subtitleTrack: Track? get() = subtitles.firstOrNull()

    /** What the player loads: the stream's address (StreamAvailabilityUpdater: none, nothing to play). */
    val data: String? get() = url

    /** Whether the stream may play as it is: not held behind the parental PIN. */
    val enabled: Boolean get() = !isPinProtected

    /** Set-top boxes switch to their video layer for some streams; the middleware marks none. */
    val useVideoLayer: Boolean get() = false
}
