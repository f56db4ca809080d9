/*
 * Captures one progress value and a mapping. Each run overwrites the slider's offset, which also
 * replaces any offset a drag left there.
 */
package app.ui3;

import androidx.compose.runtime.MutableFloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** ProgressSlider's side effect: the slider's drawn offset becomes the one its progress maps to. */
public final class ProgressSliderLambda implements Function0<Unit> {
    private final float progress;
    private final MutableFloatState offset;
    private final Function1<? super Float, Float> transform;

    public ProgressSliderLambda(float progress, MutableFloatState offset, Function1<? super Float, Float> transform) {
        this.progress = progress;
        this.offset = offset;
        this.transform = transform;
    }

    @Override
    public Unit invoke() {
        // With VerticalSlider's mapping on a 400 px track, progress 0.25 sets the offset to 300.
        offset.setFloatValue(transform.invoke(progress));
        return Unit.INSTANCE;
    }
}
