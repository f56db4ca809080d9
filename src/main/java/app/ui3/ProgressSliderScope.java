/*
 * Holds ProgressSlider's arguments so its restart scope can run it again on its own, with the same
 * offset state and mapping.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ProgressSlider: calls it again with the arguments it kept. */
public final class ProgressSliderScope implements Function2<Composer, Integer, Unit> {
    private final float progress;
    private final MutableFloatState offset;
    private final Function1<? super Float, Float> transform;
    /**
     * The caller's changed flags at the first call.
     */
    private final int changed;

    public ProgressSliderScope(float progress, MutableFloatState offset, Function1<? super Float, Float> transform, int changed) {
        this.progress = progress;
        this.offset = offset;
        this.transform = transform;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ProgressComposables.ProgressSlider(progress, offset, transform, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
