/*
 * Maps a player's mute flag to a volume: 0 when muted, 1 otherwise, with no level between.
 */
package app.player.screen;

import app.player3.PlayerControls;

/** The player screen's volume of a player: none while it is muted, full otherwise. */
public final class PlayerVolume {
    private PlayerVolume() {
    }

    public static float volumeOf(PlayerControls player) {
        return player.isMuted() ? 0f : 1f;
    }
}
