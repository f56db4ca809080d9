package app.player;

import app.ui.animation.AnimationHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class GraphicsLayerBlock implements Function1 {
    public final int kind;
    public final Object target;

    public GraphicsLayerBlock(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                s0.P_2 graphicsLayerScope = (s0.P_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Passes 1 while no seek position is held and 0 while one is.
                graphicsLayerScope.b(((Long) ((SeekPositionState) this.target).state.getValue()) == null ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            default:
                s0.P_2 graphicsLayerScope2 = (s0.P_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                // Both values come from the same offset, which is read twice.
                graphicsLayerScope2.j(r0.c_2.e(animationHolder.getOffset()));
                graphicsLayerScope2.g(r0.c_2.f(animationHolder.getOffset()));
                return Unit.INSTANCE;
        }
    }
}
