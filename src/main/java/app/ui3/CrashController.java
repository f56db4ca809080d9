/*
 * Draws one frame of a spinning indeterminate arc from four State values: a rotation step count,
 * the arc's start progress, its end progress and an extra angular offset. The states are read
 * inside the draw call, so each canvas pass uses their current values.
 */
package app.ui3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CrashController implements Function1 {
    public final long color;
    public final State endState;
    public final State offsetState;
    public final State progressState;
    public final State rotationState;
    public final float strokeWidth;
    public final Stroke stroke;

    public CrashController(float strokeWidth, long color, Stroke stroke, State rotationState, State progressState, State endState, State offsetState) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.stroke = stroke;
        this.rotationState = rotationState;
        this.progressState = progressState;
        this.endState = endState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // Each rotation step moves the arc 216 degrees modulo 360. Steps 1, 2, 3 and 4 give 216,
        // 72, 288 and 144, and step 5 returns to 0.
        float rotationDegrees = (((Number) this.rotationState.getValue()).intValue() * 216.0f) % 360.0f;
        float arcLength = (((Number) this.endState.getValue()).floatValue() - ((Number) this.progressState.getValue()).floatValue());
        // The sweep is the absolute gap between end and progress, and the max with 0.1 below keeps
        // a sliver of arc drawn when the two meet.
        if (arcLength < 0.0f) {
            arcLength = -arcLength;
        }
        // The stroke width is turned into an angle on the arc's radius and converted to degrees
        ArcDrawingKt.drawArc((DrawScope) $this$Canvas, rotationDegrees + -90.0f + ((Number) this.offsetState.getValue()).floatValue() + ((Number) this.endState.getValue()).floatValue() + ((this.strokeWidth / (ArcDrawingKt.ARC_SIZE / 2)) * 57.29578f) / 2.0f, Math.max(arcLength, 0.1f), this.color, this.stroke);
        return Unit.INSTANCE;
    }
}
