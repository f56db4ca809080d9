/*
 * Namespace object holding the PlaybackOrigin enum, whose only constant is Unknown.
 */
package eu.obvano.core.model

/** Analytics of playback. */
object PlaybackEvent {
    /** Where a playback was started from. */
    enum class PlaybackOrigin {
        Unknown,
    }
}
