package app.util4

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the player's settings (SourceInfo); update (or setState) replaces them whole, and the
 * listeners and stateFlow are told.
 */
class PlayerModel {
  interface PlayerListener {
    fun onSourceChanged(source: SourceInfo)
    fun onPlaybackStateChanged(state: PlaybackState)
  }

  /** Told in the order they were added; BitrateController adds and removes its own. */
  @JvmField val playerListeners = LinkedHashSet<PlayerListener>()

  @JvmField var sourceInfo = SourceInfo()

  private val _state = MutableStateFlow(sourceInfo)
  val stateFlow: StateFlow<SourceInfo> get() = _state
  val state: SourceInfo get() = sourceInfo

  /** The same settings, as the review prompt's effect reads them. */
  val settings: SourceInfo get() = sourceInfo

  fun update(info: SourceInfo) {
    sourceInfo = info
    _state.value = info
    playerListeners.toList().forEach { it.onSourceChanged(info) }
  }

  fun setState(state: SourceInfo) = update(state)
}
