/*
 * A single flag that start sets and both stop and clear reset; nothing else writes it.
 */
package session

/** Whether playback may run in the session: started on playing, stopped and cleared on stop (AppScreenEffect). */
class PlaybackController {
  var started = false
    private set

  fun start() {
    started = true
  }

  fun stop() {
    started = false
  }

  fun clear() {
    started = false
  }
}
