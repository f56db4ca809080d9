/*
 * Graphics-layer block that sets the layer's alpha from a shared Boolean state: 0.32 while the
 * state holds true, and fully opaque otherwise.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DimLayerLambda implements Function1 {
    public final MutableState dimmed;

    public DimLayerLambda(MutableState state) {
        this.dimmed = state;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
        Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
        // The value is cast to Boolean and unboxed, so the state must never hold null.
        layerScope.setAlpha(((Boolean) this.dimmed.getValue()).booleanValue() ? 0.32f : 1.0f);
        return Unit.INSTANCE;
    }
}
