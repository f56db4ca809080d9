/*
 * Keeps the screen's switch as a state flow that stays off (false) until something sets it.
 */
package app.player.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The player screen's switch, whose value StateEmitterAction (kind 0) hands to its callback. */
class PlayerScreenViewModel : ViewModel() {
    @JvmField val switchState = MutableStateFlow(false)
}
