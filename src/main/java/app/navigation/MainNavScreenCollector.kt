package app.navigation

import androidx.navigation.NavHostController
import eu.obvano.mobile.player.PlayerService

/**
 * Collects the player service's events within MainNavScreen.
 */
suspend fun MainNavScreenCollector(screen: NavHostController, playerService: PlayerService?) {
	// Returns at once when playerService is null; otherwise suspends for as long as the flow keeps
	// emitting.
	playerService?.getPlaybackStateFlow()?.collect(ProfileShareCollector(screen))
}
