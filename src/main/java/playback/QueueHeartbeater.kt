/*
 * One mutable reference, null until it is assigned, with no logic of its own.
 */
package playback

import reference.ServiceReference

/** Holds the player service while it runs (PlayerService sets and clears it). */
class QueueHeartbeater {
    var serviceRef: ServiceReference? = null
}
