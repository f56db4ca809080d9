/*
 * Selection key that TrackOptions maps to a player track type.
 */
package app.player;

/**
 * The track list that the player options open: audio languages, captions or video quality.
 */
public enum TrackCategory {
    Audio,
    Captions,
    Bitrate
}
