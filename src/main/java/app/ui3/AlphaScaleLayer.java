/*
 * Graphics-layer block that sets a fixed alpha and one uniform scale on the layer it runs against;
 * AnimatedTextComposable remembers one and passes it to graphicsLayer.
 */
package app.ui3;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AlphaScaleLayer implements Function1 {
    public final float alpha;
    public final float scale;

    public AlphaScaleLayer(float f, float f2) {
        this.alpha = f;
        this.scale = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // Alpha is kept at 0.2 at least before it is applied.
        layerScope.setAlpha(RangesKt.coerceAtLeast(this.alpha, 0.2f));
        // The same scale goes to both axes, so the aspect ratio is kept; 1.5 makes each side half
        // again as large.
        layerScope.setScaleX(this.scale);
        layerScope.setScaleY(this.scale);
        return Unit.INSTANCE;
    }
}
