package app.navigation

import android.content.Context
import app.scaffold.ScaffoldViewModel
import eu.obvano.mobile.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects download messages and shows notifications for a given [ScaffoldViewModel].
 */
class AppScaffoldMessageCollector(
	private val context: Context,
	private val scaffoldViewModel: ScaffoldViewModel
) : FlowCollector<Pair<String, String>> {
	/** Takes the download event as [event] parameter and generates a message based on it, then pushes
	 * the message to the given screen scaffold using [ScaffoldViewModel.handleText].
	 */
	override suspend fun emit(event: Pair<String, String>) {
		val name = event.second
		// The event's name fills the format argument of the callout string.
		val msg = context.getString(R.string.app_downloaded_callout, name)

		// handleText is called on the companion, so the view model is passed explicitly.
		ScaffoldViewModel.handleText(scaffoldViewModel, msg)
	}
}
