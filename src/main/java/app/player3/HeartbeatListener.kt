/*
 * Lets the heartbeat ask, at each round, which stream currently plays.
 */
package app.player3

import eu.obvano.core.model.Stream

/** What [Heartbeater] checks: the stream that plays, or null when none does. */
interface HeartbeatListener {
    val stream: Stream?
}
