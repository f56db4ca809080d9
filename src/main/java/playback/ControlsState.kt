/*
 * Three values made once per instance: visible starts true and fullscreen false, and the handler
 * is given the same visible state object that the screen reads.
 */
package playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import controls.ControlsHandler

/**
 * The player screen's controls as their host keeps them across the screen's recompositions:
 * whether they show, the timer that hides them while playing ([ControlsHandler], message 1), and
 * whether the video fills the screen.
 */
class ControlsState {
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val fullscreen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val handler: ControlsHandler = ControlsHandler(visible)
}
