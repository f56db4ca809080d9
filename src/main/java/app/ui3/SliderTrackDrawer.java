package app.ui3;

import kc.Function1;
import lc.Intrinsics;
import u0.DrawScope;
import Xb.Unit;

public final class SliderTrackDrawer implements Function1 {
    public final float $length;
    public final long $progressColor;
    public final Z.i0_2 $sizeState;
    public final long $trackColor;

    public SliderTrackDrawer(long j, long j2, Z.i0_2 sizeState, float f) {
        this.$trackColor = j;
        this.$progressColor = j2;
        this.$sizeState = sizeState;
        this.$length = f;
    }

    @Override
    public final Object invoke(Object $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
        // The full track is painted first so the progress part drawn next covers it.
        O.n0_2.i((DrawScope) $this$Canvas, this.$trackColor, 0L, 0L, 0.0f, 126);
        // The progress part starts at the value held in sizeState and covers the length minus it.
        // Length 200 with a state of 50 fills 150.
        O.n0_2.i((DrawScope) $this$Canvas, this.$progressColor, com.google.android.gms.internal.measurement.e0_2.c(0.0f, this.$sizeState.e()), r0.f_2.a(0.0f, this.$length - this.$sizeState.e(), 1, ((DrawScope) $this$Canvas).u()), 0.0f, 120);
        return Unit.INSTANCE;
    }
}
