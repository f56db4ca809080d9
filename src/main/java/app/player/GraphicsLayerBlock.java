/*
 * Graphics-layer block with two behaviours picked by kind. Kind 0 hides the layer while a seek
 * position is held and shows it at full opacity when the position is null. Any other kind moves
 * the layer by the x and y of the animation holder's current offset.
 */
package app.player;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.ui.animation.AnimationHolder;

import compose.bridge.ComposeBridge;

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
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Alpha is binary: null gives 1, and any position, including 0, gives 0.
                graphicsLayerScope.setAlpha(((Long) ((SeekPositionState) this.target).position.getValue()) == null ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                // getOffset is called once per axis, so x and y come from two separate reads.
                graphicsLayerScope2.setTranslationX(ComposeBridge.offsetX(animationHolder.getOffset()));
                graphicsLayerScope2.setTranslationY(ComposeBridge.offsetY(animationHolder.getOffset()));
                return Unit.INSTANCE;
        }
    }
}
