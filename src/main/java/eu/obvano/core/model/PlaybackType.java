/*
 * Enum of playback kinds whose only constant is Catchup.
 */
package eu.obvano.core.model;

/** What is being played. */
public enum PlaybackType {
    Catchup
}
