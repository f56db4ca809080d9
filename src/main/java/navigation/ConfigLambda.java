/*
 * Each invoke casts its argument to the type its kind expects, so the kind and the argument must
 * match or a ClassCastException follows. Every branch returns Unit except kind 1, which returns a
 * new WebView built on the given Context. Kind 0 configures popUpTo, kind 2 defines shake
 * keyframes, and any other kind constrains a layout reference to its parent.
 */
package navigation;

import android.content.Context;
import android.webkit.WebView;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Four configuration blocks selected by kind: 0, 1 and 2, with every other value falling
 * through to the constraint block.
 */
public final class ConfigLambda implements Function1 {
    /**
     * Fixed at construction; it selects the branch on every call.
     */
    public final int kind;

    public ConfigLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                ((PopUpToBuilder) o).setInclusive(true);
                return Unit.INSTANCE;
            case 1: {
                Context context = (Context) o;
                Intrinsics.checkNotNullParameter(context, "it");
                // Builds a new WebView on every call; nothing is cached.
                return new WebView(context);
            }
            case 2: {
                KeyframesSpec.KeyframesSpecConfig<Float> $this$keyframes = (KeyframesSpec.KeyframesSpecConfig<Float>) o;
                Intrinsics.checkNotNullParameter($this$keyframes, "$this$keyframes");
                // With 400 ms, getDurationMillis()/10 is 40, so the seven keyframes fall at 40,
                // 80, 120, 160, 200, 240 and 280 ms.
                $this$keyframes.setDurationMillis(400);
                CubicBezierEasing easing = new CubicBezierEasing(0.36F, 0.07F, 0.19F, 0.97F);
                // Alternating offsets at each tenth of the duration
                $this$keyframes.with($this$keyframes.at(10.0F, $this$keyframes.getDurationMillis() / 10), easing);
                // The values go 10, -10, -30, 30, 10, -10, -30, each with the same easing; no
                // keyframe is set between 280 and 400 ms.
                $this$keyframes.with($this$keyframes.at(-10.0F, $this$keyframes.getDurationMillis() / 10 * 2), easing);
                $this$keyframes.with($this$keyframes.at(-30.0F, $this$keyframes.getDurationMillis() / 10 * 3), easing);
                $this$keyframes.with($this$keyframes.at(30.0F, $this$keyframes.getDurationMillis() / 10 * 4), easing);
                $this$keyframes.with($this$keyframes.at(10.0F, $this$keyframes.getDurationMillis() / 10 * 5), easing);
                $this$keyframes.with($this$keyframes.at(-10.0F, $this$keyframes.getDurationMillis() / 10 * 6), easing);
                $this$keyframes.with($this$keyframes.at(-30.0F, $this$keyframes.getDurationMillis() / 10 * 7), easing);
                return Unit.INSTANCE;
            }
            default: {
                ConstrainScope $this$constrain = (ConstrainScope) o;
                Intrinsics.checkNotNullParameter($this$constrain, "$this$constrain");
                ConstrainedLayoutReference parent = $this$constrain.getParent();
                ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent.getTop();
                // Top, start and end are linked to the parent, and the bottom is left unlinked.
                // Afterwards the width is set to a "spread" Dimension.
                $this$constrain.getTop().linkTo(parentTop);
                ConstraintLayoutBaseScope.VerticalAnchor parentStart = parent.getStart();
                $this$constrain.getStart().linkTo(parentStart);
                ConstraintLayoutBaseScope.VerticalAnchor parentEnd = parent.getEnd();
                $this$constrain.getEnd().linkTo(parentEnd);
                // With start and end both linked to the parent, the spread width stretches the
                // element across the space between those links.
                $this$constrain.setWidth(new Dimension(null, "spread"));
                return Unit.INSTANCE;
            }
        }
    }
}
