/*
 * Holds one snapshot Boolean, false at start; writing an equal value does not invalidate its
 * readers.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProgressState {
    public final MutableState<Boolean> progress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
