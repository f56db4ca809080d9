/*
 * Four kinds; Subtitle and Text both map to the text renderer.
 */
package app.model;

/** The kind of a player track. */
public enum TrackType {
    Audio, Subtitle, Text, Video
}
