/*
 * A plain mutable holder shared by the binding code and its connection; both fields start null and
 * are exposed as fields for Java.
 */
package player

import android.content.Context
import eu.obvano.mobile.player.PlayerService

/** The player service's binding from [context]: the connection while bound, and the service once connected. */
class PlayerServiceConnectionBridge(@JvmField val context: Context) {
  @JvmField
  var connection: PlayerConnectionBridge? = null

  @JvmField
  var service: PlayerService? = null
}
