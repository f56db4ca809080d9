/*
 * Keeps a Compose state value in step with the tracker's record for one content id. Each change
 * notice cancels the polling job held in the shared ref, refreshes the state, and, while the
 * download is active, starts a coroutine that refreshes it every second.
 */
package app.detail

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.offline.Download
import app.offline.DownloadTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listener for download state changes.
 */
class DownloadButtonListener(
	private val jobHolder: Ref.ObjectRef<Job?>,
	private val downloads: DownloadTracker,
	private val contentId: String,
	private val scope: CoroutineScope,
	private val state: MutableState<DownloadState>
) : DownloadTracker.Listener {
	override fun onDownloadsChanged() {
		// Cancelling first keeps at most one poller per ref, even across repeated notices.
		jobHolder.element?.cancel()
		updateState()

		downloads.find(contentId)?.also { download ->
			// 2 = actively downloading: poll the state once per second
			if (download.state == Download.STATE_DOWNLOADING) {
				jobHolder.element = scope.launch {
					// Ends only through cancellation, here or in the scope.
					while (true) {
						delay(1000L)
						updateState()
					}
				}
			}
		}
	}

	override fun onError(title: String, error: Throwable) {
		// Errors are ignored here.
	}

	fun updateState() {
		// A tracked record decides the state. Without one, isDownloading picks Available or
		// NotAvailable.
		state.value = downloads.find(contentId)?.let { download ->
			download.toDownloadState()
		} ?: if (downloads.isDownloading(contentId)) {
			DownloadState.Available
		} else {
			DownloadState.NotAvailable
		}
	}
}
