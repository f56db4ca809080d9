/*
 * Handles each step of a seek bar drag. It marks a seek as in progress and copies the dragged
 * position into both the local seek position and the shared SeekPositionState.
 */
package app.player;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The seek bar dragged to a position (ms): the user seeks, so the bar stops following the player;
 * the readout and the preview show that position until the drag ends.
 */
public final class SeekChangeHandler implements Function1 {
    public final SeekPositionState seekPositionState;
    public final MutableState<Boolean> isSeeking;
    public final MutableLongState seekPosition;

    public SeekChangeHandler(SeekPositionState seekPositionState, MutableState<Boolean> isSeeking, MutableLongState seekPosition) {
        this.seekPositionState = seekPositionState;
        this.isSeeking = isSeeking;
        this.seekPosition = seekPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        long position = ((Number) obj).longValue();
        // Example: a drag reported as 12345 sets isSeeking to true and writes 12345 to
        // seekPosition and to seekPositionState.position, boxed for that nullable state.
        this.isSeeking.setValue(Boolean.TRUE);
        this.seekPosition.setLongValue(position);
        this.seekPositionState.position.setValue(position);
        return Unit.INSTANCE;
    }
}
