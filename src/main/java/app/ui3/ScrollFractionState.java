package app.ui3;

import app.util.CoreUtils;
import foundation.ScrollState;
import internal.Intrinsics;
import ranges.RangeUtils;
import runtime.MutableState;
import runtime.StatePolicies;

/**
 * Slider state backed by a ScrollState. The maximum value is kept in its own observable state,
 * separate from the scroll position.
 */
public final class ScrollFractionState implements ScrollableSliderState {
    public final ScrollState scrollState;
    public final MutableState offsetState;

    public ScrollFractionState(ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        this.scrollState = scrollState;
        // The maximum starts at -Float.MAX_VALUE, so until setMaxValue runs the offset has no
        // practical lower bound.
        this.offsetState = CoreUtils.createStateHolder(-3.4028235E38f, StatePolicies.DEFAULT);
    }

    @Override // app.ui3.ScrollableSliderState
    public final float getMaxValue() {
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    @Override // app.ui3.ScrollableSliderState
    public final float getProgress() {
        return getFraction();
    }

    @Override // app.ui3.ScrollableSliderState
    public final float getFraction() {
        // A zero maximum would divide by zero, so the fraction falls back to 0. Example: offset
        // -50 over maximum -200 gives 0.25.
        if (getMaxValue() != 0.0f) {
            return getOffset() / getMaxValue();
        }
        return 0.0f;
    }

    // Negated scroll position, kept between the maximum value and zero.
    @Override // app.ui3.ScrollableSliderState
    public final float getOffset() {
        return RangeUtils.coerceIn(-((float) this.scrollState.a_5.getIntValue()), getMaxValue(), 0.0f);
    }

    @Override // app.ui3.ScrollableSliderState
    public final void setMaxValue(float maxValue) {
        this.offsetState.setValue(Float.valueOf(maxValue));
    }
}
