/*
 * Function1 callback for the seek bar's preview: each call takes a boxed Long and writes it into
 * the preview state, and also into the shared seek position when it is present. It returns Unit.
 */
package app.player;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The seek bar's preview of a position (the user's finger over the bar, null when it leaves):
 * kind 0 keeps it in the SeekPositionState, where the screen shows the position's preview, and
 * moves the time readout with it.
 */
public final class SeekPreviewUpdate implements Function1 {
    public final int kind;
    public final SeekPositionState seekPositionState;
    public final MutableLongState seekPosition;

    public SeekPreviewUpdate(int kind, SeekPositionState seekPositionState, MutableLongState seekPosition) {
        this.kind = kind;
        this.seekPositionState = seekPositionState;
        this.seekPosition = seekPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        Long position = (Long) obj;
        this.seekPositionState.position.setValue(position);
        // A null value only clears the preview, so seekPosition keeps the last dragged value, for
        // example 42000 after release.
        if (position != null) {
            this.seekPosition.setLongValue(position);
        }
        return Unit.INSTANCE;
    }
}
