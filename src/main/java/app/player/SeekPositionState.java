/*
 * One observable seek position that starts as null. With structural equality, writing an equal
 * value does not notify its readers.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SeekPositionState {
    public final MutableState position = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
