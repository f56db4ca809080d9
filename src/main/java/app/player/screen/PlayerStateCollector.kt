/*
 * Copies three flows from the player service into Compose state holders: the queue into player
 * state, the controller's state into controller state, and playback into the overlay state.
 */
package app.player.screen

import androidx.compose.runtime.MutableState
import player.ControllerState
import app.util4.PlaybackState as OverlayState
import player.PlayerState
import eu.obvano.mobile.player.PlayerService
import kotlinx.coroutines.launch

class PlayerStateCollector(
    private val service: PlayerService?,
    private val playerState:     MutableState<PlayerState>,
    private val controllerState: MutableState<ControllerState>,
    private val overlayState:    MutableState<OverlayState?>,
) {
    /**
     * Returns right after launching the three collectors, which then run at the same time in the
     * given scope until it is cancelled; with a null service each launch ends at once.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scope.launch {
            service?.queueFlow?.collect { playerState.value = it }
        }
        scope.launch {
            service?.playerController?.controllerStateFlow?.collect {
                controllerState.value = it
            }
        }
        scope.launch {
            service?.playbackStateFlow?.collect { overlayState.value = it }
        }
    }
}
