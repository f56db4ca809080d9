/*
 * Gives the same slider mapping over a LazyListState. The raw offset is kept in a boxed
 * MutableState with structural equality, so writing an equal value does not notify readers.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class LazyListSliderState implements ScrollableSliderState {
    public final LazyListState lazyListState;
    public final MutableState offsetState;

    public LazyListSliderState(LazyListState lazyListState2) {
        Intrinsics.checkNotNullParameter(lazyListState2, "lazyListState");
        this.lazyListState = lazyListState2;
        this.offsetState = SnapshotStateKt.mutableStateOf(-3.4028235E38f, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public float fraction() {
        float offset = offset();
        float f = 0.0f;
        // A zero raw offset would divide by zero, so fraction() returns 0 in that case.
        if (rawOffset() != 0.0f) {
            f = offset / rawOffset();
        }
        return f;
    }

    @Override
    public float offset() {
        // With a raw offset of -200 and the first item scrolled 50 pixels, offset() is -50 and
        // fraction() is 0.25; past the first item it is -200, a fraction of 1. The raw offset must
        // not be positive here, or coerceIn throws.
        if (this.lazyListState.getFirstVisibleItemIndex() > 0) {
            return rawOffset();
        }
        // While the first item is visible, follow its scroll position within the raw offset
        return RangesKt.coerceIn(-((float) this.lazyListState.getFirstVisibleItemScrollOffset()), rawOffset(), 0.0f);
    }

    @Override
    public float rawOffset() {
        return ((Number) this.offsetState.getValue()).floatValue();
    }

    @Override
    public void setRawOffset(float f) {
        this.offsetState.setValue(Float.valueOf(f));
    }

    @Override
    public float value() {
        return fraction();
    }
}
