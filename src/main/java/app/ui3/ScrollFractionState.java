/*
 * Adapts a Compose ScrollState to ScrollableSliderState by reporting scroll progress as a fraction
 * of a stored non-positive limit. The limit lives in snapshot state, so composables that read it
 * are invalidated when setRawOffset changes it. offset() clamps the negated scroll value to the
 * limit, and fraction() divides the two.
 */
package app.ui3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ScrollFractionState implements ScrollableSliderState {
    public final ScrollState scrollState;
    public final MutableState offsetState;

    public ScrollFractionState(ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        this.scrollState = scrollState;
        // The maximum starts at -Float.MAX_VALUE, so until setRawOffset runs the offset has no
        // practical lower bound.
        this.offsetState = SnapshotStateKt.mutableStateOf(-3.4028235E38f, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final float rawOffset() {
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    @Override
    public final float value() {
        return fraction();
    }

    @Override
    public final float fraction() {
        // Example: with a limit of -400, a scroll of 100 gives offset -100 and fraction 0.25, and
        // a scroll of 500 clamps to -400 and gives 1. A zero limit returns 0 rather than dividing.
        if (rawOffset() != 0.0f) {
            return offset() / rawOffset();
        }
        return 0.0f;
    }

    // Negated scroll position, kept between the maximum value and zero.
    @Override
    public final float offset() {
        // coerceIn throws if the limit is above 0, so setRawOffset must only receive values at or
        // below 0.
        return RangesKt.coerceIn(-((float) this.scrollState.getValue()), rawOffset(), 0.0f);
    }

    @Override
    public final void setRawOffset(float maxValue) {
        this.offsetState.setValue(Float.valueOf(maxValue));
    }
}
