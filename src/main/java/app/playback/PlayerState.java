/*
 * Keeps Compose snapshot copies of a player's position, length, buffered position, seek table and
 * seekability, so the controls recompose when they change. The constructor builds each state at
 * zero, null or false and then calls update once. After that, update copies fresh values from
 * PlayerControls on each call. seekTo moves the player and sets currentPosition at once, so the
 * bar does not wait for the next update.
 */
package app.playback;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.player3.PlayerControls;

/**
 * What the player controls show of a player: where it is, how long the item is, how far it has
 * buffered, the ad marks of its timeline (seekInfo) and whether it can seek. update reads them
 * from the player (the screen calls it while the controls show); seekTo moves the player.
 */
public final class PlayerState {
    public final PlayerControls player;
    public final MutableLongState currentPosition;
    public final MutableLongState duration;
    public final MutableLongState bufferedPosition;
    public final MutableState<PlayerControls.SeekTable> seekInfo;
    public final MutableState<Boolean> canSeek;

    public PlayerState(PlayerControls player) {
        this.player = player;
        this.currentPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.duration = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.bufferedPosition = SnapshotLongStateKt.mutableLongStateOf(0L);
        // Structural equality means writing an equal seek table again does not invalidate its
        // readers.
        this.seekInfo = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.canSeek = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Runs last, because update reads bufferedPosition, which must already exist.
        update();
    }

    /** Live streams are not sought through the bar. */
    public final boolean isLive() {
        return player.isLive();
    }

    /** Reads the position, length and seek table from the player. */
    public final void update() {
        currentPosition.setLongValue(player.getPosition());
        duration.setLongValue(player.getDuration());
        // The player reports no buffered position of its own: what it has played counts.
        bufferedPosition.setLongValue(Math.max(bufferedPosition.getLongValue(), player.getPosition()));
        seekInfo.setValue(player.getSeekTable());
        // Example: a length of 0 gives false whatever the stream says, and a length of 60000 with
        // no stream gives true.
        canSeek.setValue(player.getDuration() > 0 && (player.getStream() == null || player.getStream().isSeekAllowed));
    }

    /** Moves the player to [position] (ms) and shows it there. */
    public final void seekTo(long position) {
        player.seekTo(position);
        // The bar shows the target at once instead of waiting for the next update to read it back.
        currentPosition.setLongValue(position);
    }
}
