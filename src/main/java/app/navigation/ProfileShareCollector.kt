package app.navigation

import androidx.navigation.NavHostController
import app.player3.PlayerEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [FlowCollector] that collects [PlayerEvent]s.
 */
class ProfileShareCollector(private val screen: NavHostController) :
	FlowCollector<PlayerEvent> {
	/** Takes the event as [value] parameter and, if the event is [PlayerEvent.ProfileLoaded], navigates
	 *  to the route built by [ShareLinks.buildUrl] for its profile.
	 */
	override suspend fun emit(value: PlayerEvent) {
		// Every event other than ProfileLoaded is ignored.
		if (value !is PlayerEvent.ProfileLoaded) return
		val profile = value.profile
		// The id!! throws when the profile has no id, which ends the collection; the route always
		// asks for autoplay.
		val profileUrl = ShareLinks.buildUrl(
			id = profile.id!!,
			secId = profile.secId,
			deviceType = profile.deviceType,
			autoplay = true
		)

		screen.navigate(profileUrl)
	}
}
