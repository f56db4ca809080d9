/*
 * Draw lambda for a determinate progress ring that draws one arc in the captured color and stroke
 * on each canvas pass.
 */
package app.ui3;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArcProgressDrawer implements Function1 {
    public final long $color;
    public final float $fraction;
    public final Stroke $style;

    public ArcProgressDrawer(float f, long j, Stroke stroke) {
        this.$fraction = f;
        this.$color = j;
        this.$style = stroke;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The arc starts at 270 degrees and sweeps the fraction times 360, so a fraction of 0.25
        // sweeps 90 degrees and 1 sweeps a full circle.
        ArcDrawingKt.drawArc((DrawScope) $this$Canvas, 270.0f, this.$fraction * 360.0f, this.$color, this.$style);
        return Unit.INSTANCE;
    }
}
