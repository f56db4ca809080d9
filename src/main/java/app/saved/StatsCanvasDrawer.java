/*
 * The Canvas draw block for a three-part bar. It paints one full-width layer and up to two shorter
 * layers over it, each as a horizontal line as thick as the draw area is high.
 */
package app.saved;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatsCanvasDrawer implements Function1 {
    public final long $firstValue;
    public final long $secondValue;
    public final long $thirdValue;
    public final long $firstColor;
    public final long $secondColor;
    public final long $thirdColor;

    public StatsCanvasDrawer(long $firstValue, long $secondValue, long $thirdValue, long $firstColor,
            long $secondColor, long $thirdColor) {
        this.$firstValue = $firstValue;
        this.$secondValue = $secondValue;
        this.$thirdValue = $thirdValue;
        this.$firstColor = $firstColor;
        this.$secondColor = $secondColor;
        this.$thirdColor = $thirdColor;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawScope canvas = (DrawScope) p0;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        float strokeWidth = ComposeBridge.drawHeight(canvas);
        // The total is computed as a double so the divisions below give fractions. Example: values
        // 1, 1 and 2 give a total of 4, secondFraction 0.25 and fraction 0.5.
        double sum = this.$firstValue + this.$secondValue + this.$thirdValue;
        float secondFraction = (float) (this.$firstValue / sum);
        float fraction = ((float) (this.$secondValue / sum)) + secondFraction;
        // Full-width background first, then the stacked segments on top
        ChartsKt.drawSegment(canvas, 1.0F, this.$firstColor, strokeWidth);
        // A layer is drawn only when its value is positive. With all three values zero the
        // fractions would be NaN, but only the background is drawn. The shorter layer is drawn
        // last so it stays visible over the longer one.
        if (this.$secondValue > 0L) {
            ChartsKt.drawSegment(canvas, fraction, this.$secondColor, strokeWidth);
        }
        if (this.$firstValue > 0L) {
            ChartsKt.drawSegment(canvas, secondFraction, this.$thirdColor, strokeWidth);
        }
        return Unit.INSTANCE;
    }
}
