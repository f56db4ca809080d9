/*
 * Holds a drag's anchors, its target value and the child's offset as Compose snapshot state, so
 * layout that reads them runs again when they change. The offset starts as NaN and stays so until
 * snapTo writes the target's anchor offset. Until then, minOffset falls back to the target's
 * anchor.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The state of a drag between anchors that AnimatedSizeNode lays its child out by: the anchors
 * (replaced when the child's size gives new ones), the anchor value aimed at and the offset the
 * child stands at.
 */
public final class DragState<T> {
    public final MutableState<DragAnchors<T>> anchors;
    public final MutableState<T> target;
    /**
     * NaN marks that no snap has happened yet; minOffset tests for exactly this value.
     */
    public final MutableFloatState offset = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.NaN);

    public DragState(DragAnchors<T> anchors, T initialValue) {
        // With structural equality, setting anchors equal to the current ones notifies no reader.
        this.anchors = SnapshotStateKt.mutableStateOf(anchors, SnapshotStateKt.structuralEqualityPolicy());
        this.target = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The anchors in force. */
    public DragAnchors<T> getCurrentValue() {
        return anchors.getValue();
    }

    public boolean containsAnchor(T value) {
        return anchors.getValue().hasAnchor(value);
    }

    /** Aims at value and moves the offset to its anchor at once. */
    public void snapTo(T value) {
        target.setValue(value);
        offset.setFloatValue(anchors.getValue().offsetOf(value));
    }

    /** The offset the child stands at; before the first snap, the target's anchor. */
    public float minOffset() {
        float current = offset.getFloatValue();
        // Example: before any snap, with the target anchored at 120f, this gives 120f; after
        // snapTo to a value anchored at 0f, it gives 0f.
        return Float.isNaN(current) ? anchors.getValue().offsetOf(target.getValue()) : current;
    }
}
