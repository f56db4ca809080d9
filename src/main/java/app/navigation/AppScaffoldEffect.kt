package app.navigation

import android.content.Context
import app.offline.DownloadTracker
import app.scaffold.ScaffoldViewModel
import download.downloadTrackerEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A helper-function to show app scaffold effect (here de-facto, "a download message notification"), by launching
 * a coroutine in [scope] that collects [downloadTrackerEvents] (flow handler).
 */
fun AppScaffoldEffect(
	scope: CoroutineScope,
	viewModel: ScaffoldViewModel,
	context: Context,
	downloadTracker: DownloadTracker
) {
	// Returns right away; collection keeps running until scope is cancelled.
	scope.launch {
		downloadTracker.downloadTrackerEvents()
			.collect(AppScaffoldMessageCollector(context, viewModel))
	}
}
