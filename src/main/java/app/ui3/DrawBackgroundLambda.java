/*
 * Canvas draw lambda that builds a two-stop gradient brush and passes it to ComposeBridge.drawRect
 * on the canvas scope. The first stop is copyColor applied to the captured color with 0.55, and
 * the second is ComposeBridge's transparent color.
 */
package app.ui3;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.bridge.ComposeBridge;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawBackgroundLambda implements Function1 {
    public final long color;

    public DrawBackgroundLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object object) {
        DrawScope drawScope = (DrawScope) object;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        long alpha = ComposeBridge.copyColor(this.color, 0.55f);
        Object first = ComposeBridge.boxColor(alpha);
        long lastColor = ComposeBridge.colorTransparent();
        // Stop order sets the gradient direction, with the captured color first and transparent
        // last.
        List list = CollectionsKt.listOf(new Object[]{first, ComposeBridge.boxColor(lastColor)});
        Brush shader = ComposeBridge.linearGradient(list);
        ComposeBridge.drawRect(drawScope, shader);
        return Unit.INSTANCE;
    }
}
