package app.offline

import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import eu.obvano.core.model.Stream

/**
 * The downloads kept on the device, read from media3's download index. A download's id is the id
 * of the item it holds; only a completed download plays from the device. With media3's download
 * manager (the item detail's download button) it starts and removes downloads and tells its
 * listeners of each change.
 */
class DownloadTracker(private val downloadIndex: DownloadIndex, private val downloadManager: Lazy<DownloadManager>? = null) {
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

    /** Starts downloading [stream] under its item's id, [title] kept as the download's data. */
    fun startDownload(stream: Stream, title: String) {
        val url = stream.url ?: return
        downloadManager?.value?.addDownload(DownloadRequest.Builder(stream.itemId.toString(), Uri.parse(url)).setData(title.toByteArray()).build())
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
