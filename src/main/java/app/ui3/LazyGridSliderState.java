/*
 * Derives a slider fraction from a LazyGridState and a raw offset that is set from outside through
 * setRawOffset. offset() follows the first item's scroll position until the grid scrolls past that
 * item, and fraction() divides offset() by the raw offset. value() returns the same fraction.
 */
package app.ui3;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LazyGridSliderState implements ScrollableSliderState {
    public final LazyGridState lazyGridState;
    /**
     * Holds -Float.MAX_VALUE until setRawOffset supplies a value. With that start, fraction()
     * returns 0 while the first item is not scrolled.
     */
    public final MutableFloatState offsetState = PrimitiveSnapshotStateKt.mutableFloatStateOf(-3.4028235E38f);

    public LazyGridSliderState(LazyGridState lazyGridState2) {
        Intrinsics.checkNotNullParameter(lazyGridState2, "lazyGridState");
        this.lazyGridState = lazyGridState2;
    }

    @Override
    public float fraction() {
        float offset = offset();
        float f = 0.0f;
        if (rawOffset() != 0.0f) {
            f = offset / rawOffset();
        }
        return f;
    }

    @Override
    public float offset() {
        if (this.lazyGridState.getFirstVisibleItemIndex() > 0) {
            return rawOffset();
        }
        // While the first item is visible, follow its scroll position within the raw offset
        return RangesKt.coerceIn(-((float) this.lazyGridState.getFirstVisibleItemScrollOffset()), rawOffset(), 0.0f);
    }

    @Override
    public float rawOffset() {
        return this.offsetState.getFloatValue();
    }

    @Override
    public void setRawOffset(float f) {
        this.offsetState.setFloatValue(f);
    }

    @Override
    public float value() {
        return fraction();
    }
}
