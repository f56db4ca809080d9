/*
 * Canvas draw block for ProgressBar that paints a full-width bar in trackColor and then the
 * progress fraction in progressColor, both with a stroke as thick as the canvas is tall.
 */
package app.ui3;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarDrawLambda implements Function1 {
    public final long trackColor;
    public final float progress;
    public final long progressColor;

    public ProgressBarDrawLambda(float f, long j, long j2) {
        this.trackColor = j;
        this.progress = f;
        this.progressColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float height = ComposeBridge.drawHeight(drawScope);
        ProgressBarKt.drawRoundedProgressBar(drawScope, 1.0f, this.trackColor, height);
        // The track is drawn first, so the progress stroke lands on top of it.
        ProgressBarKt.drawRoundedProgressBar(drawScope, this.progress, this.progressColor, height);
        return Unit.INSTANCE;
    }
}
