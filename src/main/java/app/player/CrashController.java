/*
 * Declares the four cast connection states; the doc's "first" and "first two" follow this
 * declaration order, Connected then Connecting.
 */
package app.player;

/**
 * Cast connection state behind the cast button: the first state has its own icon, the first two
 * open the route controller dialog, NotConnected opens the route chooser and Unavailable (no
 * cast device) disables the button.
 */
public enum CrashController {
    Connected,
    Connecting,
    NotConnected,
    Unavailable
}
