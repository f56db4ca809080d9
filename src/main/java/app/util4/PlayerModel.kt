/*
 * Keeps one mutable settings value with listener fan-out. update stores the new value first, then
 * notifies. state and settings both read that same field.
 */
package app.util4

/**
 * Holds the player's settings (SourceInfo); update (or setState) replaces them whole, and the
 * listeners are told.
 */
class PlayerModel {
  interface PlayerListener {
    fun onSourceChanged(source: SourceInfo)
    fun onPlaybackStateChanged(state: PlaybackState)
  }

  /** Told in the order they were added; BitrateController adds and removes its own. */
  @JvmField val playerListeners = LinkedHashSet<PlayerListener>()

  @JvmField var sourceInfo = SourceInfo()

  val state: SourceInfo get() = sourceInfo

  /** The same settings, as the review prompt's effect reads them. */
  val settings: SourceInfo get() = sourceInfo

  fun update(info: SourceInfo) {
    sourceInfo = info
    // Iterating a copy lets a listener add or remove listeners during its callback without
    // breaking the loop. Each listener already sees the new value stored.
    playerListeners.toList().forEach { it.onSourceChanged(info) }
  }

  fun setState(state: SourceInfo) = update(state)
}
