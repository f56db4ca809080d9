/*
 * Wraps a PlayerService in a WeakReference. service gives it back until it is collected, then
 * null.
 */
package reference

import eu.obvano.mobile.player.PlayerService
import java.lang.ref.WeakReference

/** A weak reference to the running PlayerService, so that a holder does not keep a destroyed one. */
class ServiceReference(service: PlayerService) {
    private val reference = WeakReference(service)

    /**
     * Read it once per use, since it can turn null between reads.
     */
    val service: PlayerService? get() = reference.get()
}
