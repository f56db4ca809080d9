package app.ui3;

import kc.Function1;
import lc.Intrinsics;
import u0.DrawScope;
import Xb.Unit;

/**
 * Draws the spinning arc from four animated states. Each frame reads their current values.
 */
public final class CrashController implements Function1 {
    public final long color;
    public final A.S_2.a_2 endState;
    public final A.S_2.a_2 offsetState;
    public final A.S_2.a_2 progressState;
    public final A.S_2.a_2 rotationState;
    public final float strokeWidth;
    public final u0.g_2 stroke;

    public CrashController(float strokeWidth, long color, u0.g_2 stroke, A.S_2.a_2 rotationState, A.S_2.a_2 progressState, A.S_2.a_2 endState, A.S_2.a_2 offsetState) {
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
        // Every rotation step advances 216 degrees, wrapped to one turn: step 2 gives 432 % 360 =
        // 72, and step 5 lands back at 0.
        float rotationDegrees = (((Number) this.rotationState.z.getValue()).intValue() * 216.0f) % 360.0f;
        float arcLength = (((Number) this.endState.z.getValue()).floatValue() - ((Number) this.progressState.z.getValue()).floatValue());
        // The sweep is the absolute gap between end and progress, so either may lead. A zero gap
        // is still drawn as 0.1 degrees.
        if (arcLength < 0.0f) {
            arcLength = -arcLength;
        }
        // The stroke width is turned into an angle on the arc's radius and converted to degrees
        FlagRegistry.drawArc((DrawScope) $this$Canvas, rotationDegrees + -90.0f + ((Number) this.offsetState.z.getValue()).floatValue() + ((Number) this.endState.z.getValue()).floatValue() + ((this.strokeWidth / (FlagRegistry.ARC_SIZE / 2)) * 57.29578f) / 2.0f, Math.max(arcLength, 0.1f), this.color, this.stroke);
        return Unit.INSTANCE;
    }
}
