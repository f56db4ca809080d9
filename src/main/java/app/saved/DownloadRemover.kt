/*
 * Wraps media3's DownloadManager in a Store, published as a Java field, so callers delete a
 * download by id through store.delete(id).
 */
package app.saved

import androidx.media3.exoplayer.offline.DownloadManager

/**
 * Deletes a download from the downloads page (DateSelectAction, kind 0) through its [store]:
 * media3's download manager, which drops the download's request and its media.
 */
class DownloadRemover(downloadManager: DownloadManager) {
    /** The downloads kept on the device, by the id of the item each holds. */
    class Store(private val downloadManager: DownloadManager) {
        /**
         * removeDownload is keyed by the download request's id, which is the same id the downloads
         * page's cards carry.
         */
        fun delete(id: String) = downloadManager.removeDownload(id)
    }

    @JvmField val store = Store(downloadManager)
}
