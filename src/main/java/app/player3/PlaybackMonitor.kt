/*
 * Polls on the wrapper's main handler every second. A paused but ready player keeps polling
 * without notifying, and a player that is not ready ends the loop because nothing is posted again.
 */
package app.player3

/**
 * Posted on the main thread once a stream starts; while the player plays it tells the wrapper's
 * listeners each second that the position, and with it the live edge time, moved. It stops once
 * the player is idle again (stopped or released).
 */
class PlaybackMonitor(private val wrapper: ExoPlayerWrapper) : Runnable {
    override fun run() {
        if (!wrapper.isReady()) return
        if (wrapper.isPlaying()) wrapper.notifyPositionMoved()
        wrapper.mainHandler.postDelayed(this, 1000)
    }
}
