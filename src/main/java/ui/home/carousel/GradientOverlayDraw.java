package ui.home.carousel;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws the content first, then a gradient from transparent to color over it, so the gradient always
 * sits on top of the content.
 */
public final class GradientOverlayDraw
implements Function1 {
    public final long color;

    public GradientOverlayDraw(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        ContentDrawScope scope = (ContentDrawScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithContent");
        scope.drawContent();
        long startColor = ComposeBridge.colorTransparent();
        ComposeBridge.drawRect(scope,
                ComposeBridge.verticalGradient(CollectionsKt.listOf(new Object[]{ComposeBridge.boxColor(startColor), ComposeBridge.boxColor(this.color)})));
        return Unit.INSTANCE;
    }
}
