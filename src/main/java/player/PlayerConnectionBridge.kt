/*
 * Fills and clears the shared bridge's service as Android binds and unbinds. A binder of any other
 * type makes the as? cast yield null, so the service stays unset.
 */
package player

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import eu.obvano.mobile.player.PlayerService

/** The connection to the player service: the bound service is kept in [bridge] until it disconnects. */
class PlayerConnectionBridge(private val bridge: PlayerServiceConnectionBridge) : ServiceConnection {
  override fun onServiceConnected(name: ComponentName, binder: IBinder) {
    bridge.service = (binder as? PlayerService.LocalBinder)?.service
  }

  override fun onServiceDisconnected(name: ComponentName) {
    bridge.service = null
  }
}
