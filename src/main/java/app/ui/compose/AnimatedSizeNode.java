/*
 * Layout node that measures its child at the given constraints, asks lookaheadTask for drag
 * anchors that fit the measured size, and stores them in anchorState. It then places the child
 * along orientation at the anchor position. measure computes the anchors and hands placement to an
 * OffsetUpdater, which reads anchorState and orientation when placement runs. The measured flag
 * links the lookahead pass to onDetach, so lookahead sets anchors only once per attachment.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSizeKt;
import compose.bridge.ComposeBridge;
import compose.bridge.LayoutModifierNodeAdapter;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSizeNode<T> extends LayoutModifierNodeAdapter {
    /**
     * Sets the axis of the placement offset: OffsetUpdater moves the child along x for Horizontal
     * and along y for Vertical.
     */
    public Orientation orientation;
    public DragState<T> anchorState;
    /**
     * Called with the boxed child size and constraints. It must return a Pair holding the
     * DragAnchors first and, second, the value to snap to when the state does not contain it.
     */
    public Function2 lookaheadTask;
    public boolean measured;

    // Not meant to be called: always throws.
    public AnimatedSizeNode() {
        super();
        if (true) {
            throw null;
        }
    }

    /**
     * Leaves every field unset, so anchorState and lookaheadTask must be assigned before the first
     * measure.
     */
    public AnimatedSizeNode(int i) {}

    /**
     * The four intrinsic measurements pass straight to the adapter; only measure adds anchor
     * handling.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return super.maxIntrinsicWidth(scope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return super.minIntrinsicWidth(scope, intrinsicMeasurable, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return super.maxIntrinsicHeight(scope, intrinsicMeasurable, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return super.minIntrinsicHeight(scope, intrinsicMeasurable, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Placeable measurePlaceable = ComposeBridge.measure(measurable, constraints);
        // Anchors are recomputed on every regular pass and on the first lookahead pass.
        if (!scope.isLookingAhead() || !this.measured) {
            // Packs width and height into one IntSize long; for example, a 200x48 child gives
            // IntSize(200, 48), which is boxed before the task call.
            long offsetsK = IntSizeKt.IntSize(measurePlaceable.getWidth(), measurePlaceable.getHeight());
            Object size = ComposeBridge.boxIntSize(offsetsK);
            Object limits = ComposeBridge.boxConstraints(constraints);
            Pair pair = (Pair) this.lookaheadTask.invoke(size, limits);
            DragState<T> state = this.anchorState;
            DragAnchors anchors = (DragAnchors) pair.getFirst();
            // Anchors are written only when they differ from the current ones, and only then is
            // the second value checked. If the state does not contain that value, snapTo moves the
            // state to it.
            if (!Intrinsics.areEqual(state.getCurrentValue(), anchors)) {
                state.anchors.setValue(anchors);
                Object object = pair.getSecond();
                if (!state.containsAnchor((T) object)) {
                    state.snapTo((T) object);
                }
            }
        }
        // After a lookahead pass, measured stays true until onDetach clears it, so later lookahead
        // passes keep the current anchors.
        this.measured = scope.isLookingAhead() || this.measured;
        final int intValue = measurePlaceable.getWidth();
        final int intValue2 = measurePlaceable.getHeight();
        // The layout takes the child's own size. The offset is computed later, inside
        // OffsetUpdater, so any anchor change made above is already visible to it.
        final OffsetUpdater offsetUpdater = new OffsetUpdater(scope, this, measurePlaceable);
        return scope.layout(intValue, intValue2, MapsKt.emptyMap(), offsetUpdater);
    }

    @Override
    public final void onDetach() {
        // The next attachment's first lookahead pass therefore recomputes the anchors.
        this.measured = false;
    }
}
