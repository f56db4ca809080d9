/*
 * Holds the play and ended flags as Compose state, so the screen recomposes when they change. Both
 * start from the player's current answers; after that only the listener updates them, so it must
 * be added to the controls for the flags to follow the player.
 */
package app.player.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.player3.PlayerControls

/**
 * What the player screen shows of the player it drives: whether it plays and whether what it
 * played has ended, kept by the screen's listener on [controls], which the play and pause button
 * (SwitchingAction) calls.
 */
class PlayerScreenState(@JvmField val controls: PlayerControls) {
    @JvmField val playing: MutableState<Boolean> = mutableStateOf(controls.isPlaying())
    @JvmField val ended: MutableState<Boolean> = mutableStateOf(controls.isEnded())

    /** Keeps [playing] and [ended] in step with the player. */
    @JvmField val listener: PlayerControls.Listener = object : PlayerControls.Listener {
        override fun onIsPlayingChanged(player: PlayerControls) {
            playing.value = player.isPlaying()
        }

        override fun onEndedChanged(player: PlayerControls) {
            ended.value = player.isEnded()
        }
    }
}
