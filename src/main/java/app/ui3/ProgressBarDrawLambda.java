package app.ui3;

import Xb.Unit;
import kc.Function1;
import lc.Intrinsics;

/**
 * Draws the track across the full width first, then the progress segment over it. Both use the
 * canvas height as stroke width.
 */
public final class ProgressBarDrawLambda implements Function1 {
    public final long trackColor;
    public final float progress;
    public final long progressColor;

    /**
     * The second argument becomes the track colour and the third the progress colour.
     */
    public ProgressBarDrawLambda(float f, long j, long j2) {
        this.trackColor = j;
        this.progress = f;
        this.progressColor = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        u0.d_2 drawScope = (u0.d_2) obj;
        Intrinsics.g(drawScope, "$this$Canvas");
        float height = r0.f_2.c(drawScope.u());
        ProgressBarKt.drawRoundedProgressBar(drawScope, 1.0f, this.trackColor, height);
        ProgressBarKt.drawRoundedProgressBar(drawScope, this.progress, this.progressColor, height);
        return Unit.a;
    }
}
