/*
 * Placement step for AnimatedSizeNode. When the layout is placed, it works out the child's offset
 * from the node's drag state and places the child that far along the node's orientation.
 */
package app.ui.compose;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;

public final class OffsetUpdater extends Lambda implements Function1 {
    public final MeasureScope scope;
    public final AnimatedSizeNode node;
    public final Placeable placeable;

    public OffsetUpdater(MeasureScope scope, AnimatedSizeNode node, Placeable placeable) {
        super(1);
        this.scope = scope;
        this.node = node;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object arg) {
        PlacementScope placementScope = (PlacementScope)arg;
        boolean lookingAhead = this.scope.isLookingAhead();
        AnimatedSizeNode owner = this.node;
        float offset;
        // Lookahead placement uses the offset of the state's target value within the current
        // anchors; other passes use the state's minOffset.
        if (lookingAhead) {
            offset = owner.anchorState.getCurrentValue().offsetOf(owner.anchorState.target.getValue());
        } else {
            offset = owner.anchorState.minOffset();
        }

        // Only the axis matching orientation gets the offset. For example, offset 12.6 with
        // Vertical gives x = 0 and y = 12.6, which rounds to 13 below.
        float x = owner.orientation == Orientation.Horizontal ? offset : 0.0F;
        float y = 0.0F;
        if (owner.orientation == Orientation.Vertical) {
            y = offset;
        }

        int xPx = MathKt.roundToInt(x);
        int yPx = MathKt.roundToInt(y);
        ComposeBridge.placeRelative(placementScope, this.placeable, xPx, yPx);
        return Unit.INSTANCE;
    }
}
