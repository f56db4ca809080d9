/*
 * Function reference that maps a fraction f to the captured value times (1 - f).
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleToOffsetMapper extends FunctionReferenceImpl implements Function1 {
    public final float $this_run;

    public ScaleToOffsetMapper(float f) {
        super(1, Intrinsics.Kotlin.class, "scaleToOffset", "invoke$scaleToOffset(FF)F", 0);
        this.$this_run = f;
    }

    @Override
    public final Object invoke(Object p1) {
        float f = ((Number) p1).floatValue();
        float f2 = this.$this_run;
        // With a captured 100, input 0 gives 100, 0.25 gives 75 and 1 gives 0.
        return Float.valueOf(f2 - (f * f2));
    }
}
