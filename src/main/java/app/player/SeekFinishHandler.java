/*
 * Ends a seek bar drag. It seeks PlayerState to the last dragged position held in seekPosition,
 * then clears the seeking flag and the shared preview position.
 */
package app.player;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.playback.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The end of a drag on the seek bar (the position reached and the item's length, in ms): the
 * player seeks to the position, the bar follows the player again and the preview goes.
 */
public final class SeekFinishHandler implements Function2 {
    public final SeekPositionState seekPositionState;
    public final PlayerState playerState;
    public final MutableLongState seekPosition;
    public final MutableState<Boolean> isSeeking;

    public SeekFinishHandler(SeekPositionState seekPositionState, PlayerState playerState, MutableLongState seekPosition, MutableState<Boolean> isSeeking) {
        this.seekPositionState = seekPositionState;
        this.playerState = playerState;
        this.seekPosition = seekPosition;
        this.isSeeking = isSeeking;
    }

    @Override
    public final Object invoke(Object position, Object duration) {
        // Seeks to seekPosition rather than to the arguments. PlayerState.seekTo also writes
        // currentPosition, so when isSeeking turns false the bar already shows the target.
        this.playerState.seekTo(this.seekPosition.getLongValue());
        this.isSeeking.setValue(Boolean.FALSE);
        this.seekPositionState.position.setValue(null);
        return Unit.INSTANCE;
    }
}
