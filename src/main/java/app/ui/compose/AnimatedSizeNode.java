package app.ui.compose;

import androidx.compose.ui.Modifier;
import collections.EmptyMap;
import common.IntPacking;
import core.Pair;
import gestures.Orientation;
import internal.Intrinsics;
import intrinsics.IntrinsicDefaults;
import layout.IntrinsicScope;
import layout.LayoutModifier;
import measure.IntrinsicMeasurable;
import measure.Measurable;
import measure.MeasureResult;
import measure.MeasureScope;
import measure.Placeable;
import unit.Constraints;
import unit.IntSize;

/**
 * Layout modifier that measures its child at full size and places it at a drag anchor offset along
 * the orientation.
 */
public final class AnimatedSizeNode<T> extends Modifier.Node implements LayoutModifier {
    public Orientation orientation;
    public DragState<T> anchorState;
    public LookaheadTask lookaheadTask;
    public boolean measured;

    // Not meant to be called: always throws.
    public AnimatedSizeNode() {
        if (true) {
            throw null;
        }
        super();
    }

    /**
     * Leaves fields unset; orientation, anchorState and lookaheadTask must be assigned before the
     * first measure, or it throws.
     */
    public AnimatedSizeNode(int i) {}

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return IntrinsicDefaults.maxWidth(this, scope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return IntrinsicDefaults.minWidth(this, scope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return IntrinsicDefaults.maxHeight(this, scope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return IntrinsicDefaults.minHeight(this, scope, intrinsicMeasurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable measurePlaceable = measurable.measure(constraints);
        // Anchors are recomputed on every regular pass and on the first lookahead pass.
        if (!scope.isLookingAhead() || !this.measured) {
            // The child's size is packed into one long and passed with the constraints to
            // lookaheadTask, which returns new anchors and a target value.
            long offsetsK = IntPacking.pack(measurePlaceable.width, measurePlaceable.height);
            IntSize size = new IntSize(offsetsK);
            Constraints limits = new Constraints(constraints);
            Pair pair = (Pair) this.lookaheadTask.invoke(size, limits);
            DragState<T> state = this.anchorState;
            DragAnchors anchors = (DragAnchors) pair.first;
            // Anchors are replaced only when they differ; the state then snaps to the returned
            // target if the new set lacks it.
            if (!Intrinsics.areEqual(state.getCurrentValue(), anchors)) {
                state.anchors.setValue(anchors);
                Object object = pair.second;
                if (!state.containsAnchor((T) object)) {
                    state.snapTo((T) object);
                }
            }
        }
        // After a lookahead pass, measured stays true until p1 clears it, so later lookahead
        // passes keep the current anchors.
        this.measured = scope.isLookingAhead() || this.measured;
        final int intValue = measurePlaceable.width;
        final int intValue2 = measurePlaceable.height;
        final OffsetUpdater offsetUpdater = new OffsetUpdater(scope, this, measurePlaceable);
        return scope.layout(intValue, intValue2, EmptyMap.EMPTY, offsetUpdater);
    }

    @Override
    public final void p1() {
        // Clearing the flag makes the next lookahead pass recompute the anchors.
        this.measured = false;
    }
}
