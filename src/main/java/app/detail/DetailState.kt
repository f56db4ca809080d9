package app.detail

import app.model.ContentType
import app.model.DownloadInfoEntity
import app.model.LikeValue
import app.ui3.HomeCardModel
import eu.obvano.core.model.Stream
import java.util.Date

/**
 * What the item detail shows of one VOD item, programme or recording (DetailViewModel builds it):
 * the header, the meta line, the action row (primary, secondary, resume, dismiss, download, the
 * episodes) and the like and my-list marks.
 */
data class DetailState(
    @JvmField val itemId: Long,
    @JvmField val type: ContentType,
    @JvmField val title: String,
    @JvmField val description: String?,
    /** The header's image, and the one shown when it is missing. */
    @JvmField val backdrop: String?,
    /** The base URL the item's images are served from (the provider's edge), null when the images are full URLs. */
    @JvmField val edge: String?,
    @JvmField val backdrop2: String?,
    @JvmField val startDate: Date?,
    @JvmField val endDate: Date?,
    @JvmField val durationMillis: Long?,
    /** The channel's or the genre's name on the meta line. */
    @JvmField val note: String?,
    @JvmField val channelId: Long?,
    /** Play; the secondary button records a programme that is still to come or sets its reminder. */
    @JvmField val primaryButtonLabel: String,
    @JvmField val hasSecondaryButton: Boolean,
    @JvmField val secondaryButtonLabel: String,
    /** Where playback stopped last (ms): the resume button shows while it is positive. */
    @JvmField val duration: Long?,
    @JvmField val durationButtonLabel: String,
    /** A recording can be deleted from its detail. */
    @JvmField val dismissible: Boolean,
    /** The id the item's download is kept under, null when the item can't be downloaded. */
    @JvmField val downloadId: String?,
    @JvmField val stream: Stream?,
    /** The item a download of [stream] keeps beside it (the downloads page's card), null without a stream. */
    @JvmField val downloadParams: DownloadInfoEntity?,
    /** A series' episodes. */
    @JvmField val items: List<HomeCardModel>,
    @JvmField val like: LikeValue?,
    @JvmField val inMyList: Boolean,
    @JvmField val isLocked: Boolean,
)
