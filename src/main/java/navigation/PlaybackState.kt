/*
 * Models the app screen as a closed set of states, so a when over them can be exhaustive. Playing
 * and Error carry data as data classes and compare by value, while the three objects are
 * singletons compared by identity.
 */
package navigation

import android.content.Context
import app.navigation.RouteNode

/**
 * The app screen's state that AppScreenEffect follows: an error with its message, a destination
 * being played with its player, stopped (the login), paused (the profile pick) or idle.
 */
sealed class PlaybackState {
  /** A message that needs the context to become text. */
  fun interface Message {
    fun resolve(context: Context): String
  }

  /**
   * Two Error states are equal whenever their messages are equal.
   */
  data class Error(@JvmField val message: Message) : PlaybackState()

  /** [destination] is the section to show, [player] the player selected for it. */
  data class Playing(@JvmField val destination: RouteNode, @JvmField val player: PlayerConfig) : PlaybackState()

  object Stopped : PlaybackState()

  object Paused : PlaybackState()

  object Idle : PlaybackState()
}
