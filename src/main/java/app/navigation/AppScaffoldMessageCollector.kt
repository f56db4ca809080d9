package app.navigation

import android.content.Context
import eu.obvano.mobile.R
import kotlinx.coroutines.flow.FlowCollector
import scaffold.ScaffoldViewModel

/**
 * Collects download messages and shows notifications for a given [ScaffoldViewModel].
 */
class AppScaffoldMessageCollector(
	private val context: Context,
	private val scaffoldViewModel: ScaffoldViewModel
) : FlowCollector<Xb.i_2> {
	/** Takes the download event as [event] parameter and generates a message based on it, then pushes
	 * the message to the given screen scaffold using [ScaffoldViewModel.showMessage].
	 */
	override suspend fun emit(event: Xb.i_2) {
		val name = event.x
		// The event's name fills the format argument of the callout string.
		val msg = context.getString(R.string.app_downloaded_callout, name)

		// showMessage is called on the companion, so the view model is passed explicitly.
		ScaffoldViewModel.showMessage(scaffoldViewModel, msg)
	}
}
