/*
 * One-argument lambda with four behaviours picked by kind. They are a seek-aware alpha for a
 * graphics layer, passing a picked date on with a fixed key string, building a box offset from two
 * strings for the TV guide layout, and translating a layer by an animatable's current offset. The
 * target field is cast to a different type in each case.
 */
package app.player;

import app.tvguide.TvGuideScope;
import app.navigation.SetDateResult;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import compose.bridge.ComposeBridge;
import java.time.LocalDate;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.animation.AnimationHolder;
import kotlin.Unit;

public final class LayoutStateBlock implements Function1 {
    public final int kind;
    public final Object target;

    public LayoutStateBlock(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The layer is opaque only when no seek position is set; any value hides it.
                graphicsLayerScope.setAlpha(((Long) ((SeekPositionState) this.target).position.getValue()) == null ? 1.0f : 0.0f);
                return Unit.INSTANCE;
            case 1:
                LocalDate date = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(date, "it");
                ((SetDateResult) this.target).invoke("tv_guide:date_picker_result", date);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((TvGuideScope) obj, "$this$TvGuideLayoutState");
                // The list needs at least two strings that parse as floats, x then y. Fewer
                // elements throw IndexOutOfBoundsException, and unparseable text throws
                // NumberFormatException. Example: ["12.5", "0"] gives an offset of x 12.5, y 0.
                List list = (List) this.target;
                long offset = ComposeBridge.offset(Float.parseFloat((String) list.get(0)),
                        Float.parseFloat((String) list.get(1)));
                return ComposeBridge.boxOffset(offset);
            default:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope2, "$this$graphicsLayer");
                AnimationHolder animationHolder = (AnimationHolder) this.target;
                // The animatable's value is packed into an offset before each axis is taken from
                // it, and it is read once per axis.
                graphicsLayerScope2.setTranslationX(ComposeBridge.offsetX(ComposeBridge.packedOffset(animationHolder.offsetAnimatable.getValue())));
                graphicsLayerScope2.setTranslationY(ComposeBridge.offsetY(ComposeBridge.packedOffset(animationHolder.offsetAnimatable.getValue())));
                return Unit.INSTANCE;
        }
    }
}
