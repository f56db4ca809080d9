/*
 * Canvas draw lambda for a slider track that paints the track color first and the progress color
 * over it. It reads the size state while drawing, so a change takes effect on the next draw pass.
 */
package app.ui3;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SliderTrackDrawer implements Function1 {
    public final float $length;
    public final long $progressColor;
    public final MutableFloatState $sizeState;
    public final long $trackColor;

    public SliderTrackDrawer(long j, long j2, MutableFloatState sizeState, float f) {
        this.$trackColor = j;
        this.$progressColor = j2;
        this.$sizeState = sizeState;
        this.$length = f;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        ComposeBridge.drawRect((DrawScope) $this$Canvas, this.$trackColor, 0.0f, ComposeBridge.drawHeight((DrawScope) $this$Canvas));
        // The progress rectangle gets the size value and the length minus it; with a length of 200
        // and a size of 50, the call receives 50 and 150.
        ComposeBridge.drawRect((DrawScope) $this$Canvas, this.$progressColor, this.$sizeState.getFloatValue(), this.$length - this.$sizeState.getFloatValue());
        return Unit.INSTANCE;
    }
}
