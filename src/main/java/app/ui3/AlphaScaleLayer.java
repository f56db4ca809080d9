package app.ui3;

import Xb.Unit;
import kc.Function1;
import lc.Intrinsics;

/**
 * Graphics layer block built from the captured alpha and scale. AnimatedTextComposable recreates
 * it only when either value changes.
 */
public final class AlphaScaleLayer implements Function1 {
    public final float alpha;
    public final float scale;

    public AlphaScaleLayer(float f, float f2) {
        this.alpha = f;
        this.scale = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        s0.P_2 layerScope = (s0.P_2) obj;
        Intrinsics.g(layerScope, "$this$graphicsLayer");
        // Alpha goes through rc.l_2.q with 0.2 before it is applied.
        layerScope.b(rc.l_2.q(this.alpha, 0.2f));
        layerScope.g(this.scale);
        return Unit.a;
    }
}
