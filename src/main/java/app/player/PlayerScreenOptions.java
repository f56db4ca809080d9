/*
 * A single-constant enum naming the one destination of the options button.
 */
package app.player;

/** What the player screen's options button opens: the player's options (its track kinds). */
public enum PlayerScreenOptions {
    PlayerOptions
}
