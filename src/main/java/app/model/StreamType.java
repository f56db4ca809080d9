/*
 * Two delivery kinds, Unicast and Multicast, at ordinals 0 and 1.
 */
package app.model;

/** How a channel's stream is delivered. */
public enum StreamType {
    Unicast, Multicast
}
