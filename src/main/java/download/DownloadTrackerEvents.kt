/*
 * Turns the tracker's listener callbacks into a cold Flow. Each collector adds its own listener
 * and receives one (id, title) pair per completed download, and that listener is removed when the
 * collection ends or is cancelled.
 */
package download

import app.offline.DownloadTracker
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Each download that completes while collected, as its id and title (the tracker's listener). */
fun DownloadTracker.downloadTrackerEvents(): Flow<Pair<String, String>> = callbackFlow {
    val listener = object : DownloadTracker.Listener {
        override fun onDownloadsChanged() = Unit

        override fun onError(title: String, error: Throwable) = Unit

        override fun onDownloadCompleted(id: String, title: String) {
            trySend(id to title)
        }
    }
    addListener(listener)
    awaitClose { removeListener(listener) }
}
