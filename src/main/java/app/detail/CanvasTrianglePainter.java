/*
 * Draws a filled path into a Compose DrawScope as a one-argument draw callback: a triangle from
 * the top centre to the bottom-right and bottom-left corners, in the color held by the instance.
 */
package app.detail;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CanvasTrianglePainter implements Function1 {
    public final long color;

    public CanvasTrianglePainter(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope Canvas = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        Path path = AndroidPath_androidKt.Path();
        // Example: on a 100 by 80 area the points are (50, 0), (100, 80) and (0, 80).
        path.moveTo(ComposeBridge.drawWidth(Canvas) / 2.0f, 0.0f);
        path.lineTo(ComposeBridge.drawWidth(Canvas), ComposeBridge.drawHeight(Canvas));
        path.lineTo(0.0f, ComposeBridge.drawHeight(Canvas));
        ComposeBridge.drawPath(Canvas, path, this.color);
        return Unit.INSTANCE;
    }
}
