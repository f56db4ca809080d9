package app.util4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import video.VideoQuality

/**
 * Holds the player's settings state; setState replaces it whole and stateFlow tells observers.
 */
class PlayerModel {
  /** The player's settings: quality is null until one is chosen. */
  data class State(val quality: VideoQuality? = null)

  private val _state = MutableStateFlow(State())
  val stateFlow: StateFlow<State> get() = _state
  val state: State get() = _state.value

  fun setState(state: State) {
    _state.value = state
  }
}
