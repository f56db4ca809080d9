/*
 * Snapshot state read by a popup: whether it should be visible, an integer offset, and a float
 * used as the first component of the popup's transform origin.
 */
package app.ui3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class PopupState {
    /**
     * Structural equality means that writing the same Boolean again does not notify readers.
     */
    public final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState offsetState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableFloatState elevationState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

    public PopupState() {
        this(0);
    }

    /**
     * The int argument is ignored; both constructors start hidden, with offset 0 and elevation 0.
     */
    public PopupState(int i) {}
}
