package app.offline

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import app.data.dao.DownloadInfoDao
import app.model.DownloadInfoEntity
import eu.obvano.core.model.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloads kept on the device, read from media3's download index. A download's id is the id
 * of the item it holds; only a completed download plays from the device. With media3's download
 * manager (the item detail's download button) it starts and removes downloads and tells its
 * listeners of each change; the item of each download it starts is kept beside it (its DownloadInfo
 * row, which the downloads page shows and offline playback plays).
 */
class DownloadTracker(
    private val downloadIndex: DownloadIndex,
    private val downloadManager: Lazy<DownloadManager>? = null,
    private val infoDao: Lazy<DownloadInfoDao>? = null,
) {
    /** Hears each change of a download, and a download that fails. */
    interface Listener {
        fun onDownloadsChanged()

        fun onError(title: String, error: Throwable)

        /** A download that has completed: its id and title. */
        fun onDownloadCompleted(id: String, title: String) = Unit
    }

    private val listeners = mutableMapOf<Listener, DownloadManager.Listener>()

    fun getDownload(id: String): Download? =
        downloadIndex.getDownload(id)?.takeIf { it.state == Download.STATE_COMPLETED }

    fun getDownload(stream: Stream): Download? = getDownload(stream.itemId.toString())

    /** The download kept under [id] in any state, null when there is none. */
    fun find(id: String): Download? = downloadManager?.value?.currentDownloads?.firstOrNull { it.request.id == id } ?: downloadIndex.getDownload(id)

    /** Whether the download manager is working on [id]. */
    fun isDownloading(id: String): Boolean = downloadManager?.value?.currentDownloads?.any { it.request.id == id } == true

    /**
     * Starts downloading [stream] under its item's id: [item] is kept first (its DownloadInfo row),
     * then the download is added with the item's title as its data.
     */
    fun startDownload(stream: Stream, item: DownloadInfoEntity) {
        val url = stream.url ?: return
        val manager = downloadManager?.value ?: return
        val request = DownloadRequest.Builder(stream.itemId.toString(), Uri.parse(url)).setData(item.title.toByteArray()).build()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            infoDao?.value?.insert(item)
            withContext(Dispatchers.Main) { manager.addDownload(request) }
        }
    }

    /** The stream of the completed download [id] as its item was kept, null when there is none. */
    suspend fun keptStream(id: String): Stream? {
        if (getDownload(id) == null) return null
        return (infoDao?.value?.findById(id) as DownloadInfoEntity?)?.stream
    }

    fun removeDownload(id: String) {
        downloadManager?.value?.removeDownload(id)
    }

    fun addListener(listener: Listener) {
        val manager = downloadManager?.value ?: return
        val managerListener = object : DownloadManager.Listener {
            override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
                listener.onDownloadsChanged()
                if (finalException != null) listener.onError(String(download.request.data), finalException)
                if (download.state == Download.STATE_COMPLETED) listener.onDownloadCompleted(download.request.id, String(download.request.data))
            }

            override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) = listener.onDownloadsChanged()
        }
        listeners[listener] = managerListener
        manager.addListener(managerListener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)?.let { downloadManager?.value?.removeListener(it) }
    }
}
