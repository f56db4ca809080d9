/*
 * Gives a read-only view of a track. The channel count is boxed, so it may be null.
 */
package app.player3;

/**
 * A track the player offers (audio, video or text), as shown in track pickers.
 */
public interface TrackInfo {

    Integer getChannelCount();

    boolean getSelected();

    String getLabel();

    String getLanguage();
}
