/*
 * Two values in declaration order: HIDDEN is ordinal 0, SHOWING 1.
 */
package ui.animation

/** Whether the player shows over the main screen (ReviewPromptEffect counts each time it shows). */
enum class PlaybackState {
  HIDDEN,
  SHOWING,
}
