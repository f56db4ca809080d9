package app.offline

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import eu.obvano.core.model.Stream

/**
 * The downloads kept on the device, read from media3's download index. A download's id is the id
 * of the item it holds; only a completed download plays from the device.
 */
class DownloadTracker(private val downloadIndex: DownloadIndex) {
    fun getDownload(id: String): Download? =
        downloadIndex.getDownload(id)?.takeIf { it.state == Download.STATE_COMPLETED }

    fun getDownload(stream: Stream): Download? = getDownload(stream.itemId.toString())
}
