/*
 * A suspend block that collects the service's playback-state flow and logs every value it emits.
 */
package components

import eu.obvano.mobile.player.PlayerService
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Runs in the player service's lifecycle scope from its creation: follows where playback is and
 * logs each change, until the service is destroyed.
 */
class PlayerServiceStartJob(private val service: PlayerService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow runs. The block ends only when the flow
        // completes or the collecting scope is cancelled.
        service.playbackStateFlow.collect { Timber.d("playback state: %s", it) }
    }
}
