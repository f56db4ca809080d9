/*
 * Turns media3 download records into the downloads page's state. Each download is joined with its
 * stored DownloadInfo row by request id to make a card, in the order the downloads are given. The
 * storage file's volume supplies the free and total space, from which the space not taken by
 * downloads is derived. A download without a row gets no card but its bytes are still counted.
 */
package app.saved

import androidx.media3.exoplayer.offline.Download
import app.data.DownloadRepository
import app.data.dao.DownloadInfoDao
import app.model.ContentType
import app.model.DownloadInfoEntity
import eu.obvano.core.model.StreamKind
import java.io.File

/**
 * The downloads page's source: a card for each download from the item kept beside it (its
 * DownloadInfo row), and the storage figures of the volume that holds the downloads.
 */
class DownloadScreenRepository(
    private val downloadInfoDao: DownloadInfoDao,
    private val storage: File,
) : DownloadRepository {
    override suspend fun buildState(downloads: List<Download>): DownloadScreenState {
        val cards = ArrayList<DownloadCardModel>()
        for (download in downloads) {
            // The request id is both the DAO's lookup key and the id the card carries.
            val id = download.request.id
            // A download whose item is not kept has no card; its bytes still count below.
            val info = downloadInfoDao.findById(id) as DownloadInfoEntity? ?: continue
            cards += DownloadCardModel(
                info.channelId, info.channelLogo, info.expiration, id, stateOf(download), info.image.orEmpty(),
                info.stream.itemId, typeOf(info.stream.type), info.start, info.title.orEmpty(),
            )
        }
        // Sums bytes over every download, including those skipped above, whatever their state.
        val downloaded = downloads.sumOf { it.bytesDownloaded }
        val free = storage.usableSpace
        // "Used" is what remains of the volume after free space and downloads, floored at zero.
        // For example, total 64 GB, free 20 GB and downloaded 4 GB give 40 GB; if the downloads
        // exceed what the volume reports, it stays 0.
        val used = (storage.totalSpace - free - downloaded).coerceAtLeast(0)
        return DownloadScreenState(cards, DownloadSpaceModel(downloaded, free, used))
    }

    private fun stateOf(download: Download): DownloadState = when (download.state) {
        Download.STATE_COMPLETED -> DownloadState.Downloaded(download.bytesDownloaded)
        // percentDownloaded runs 0..100, so dividing by 100 gives a 0..1 fraction; for example,
        // 42.5 becomes 0.425.
        Download.STATE_DOWNLOADING -> DownloadState.Downloading(download.bytesDownloaded, download.percentDownloaded / 100f)
        // Any other media3 state, such as queued, stopped, removing or restarting, is shown as
        // queued, along with its bytes so far.
        Download.STATE_FAILED -> DownloadState.Failed(download.bytesDownloaded)
        else -> DownloadState.Queued(download.bytesDownloaded)
    }

    /**
     * The when is exhaustive over StreamKind, so a new kind will not compile until it is mapped
     * here. Events show as TV.
     */
    private fun typeOf(kind: StreamKind): ContentType = when (kind) {
        StreamKind.Channel -> ContentType.Channel
        StreamKind.Event -> ContentType.TV
        StreamKind.Recording -> ContentType.Recording
        StreamKind.Vod -> ContentType.VOD
    }
}
