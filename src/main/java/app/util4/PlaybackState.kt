/*
 * A closed set of player states. Only Error carries data: the throwable behind the failure.
 */
package app.util4

/** Where the player is: nothing loaded, loading, ready to show frames, or failed. */
sealed class PlaybackState {
  object Idle : PlaybackState()
  object Loading : PlaybackState()
  object Ready : PlaybackState()
  data class Error(val cause: Throwable) : PlaybackState()
}
