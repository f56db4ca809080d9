// TEMPORARY stand-in (h6) for src/main/java/eu/obvano/mobile/player/PlayerService.kt until the
// player package (h5) is in the build: only the members MainActivity uses. Delete on merge.
package eu.obvano.mobile.player

import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import app.player3.PlayerControls
import app.util4.PlaybackState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PlayerService : LifecycleService() {
  private val binder = LocalBinder()
  var playerAdapter: PlayerControls? = null
  val playbackStateFlow: StateFlow<PlaybackState?> = MutableStateFlow(PlaybackState.Idle)

  override fun onBind(intent: Intent): IBinder {
    super.onBind(intent)
    return binder
  }

  inner class LocalBinder : Binder() {
    val service: PlayerService get() = this@PlayerService
  }
}
