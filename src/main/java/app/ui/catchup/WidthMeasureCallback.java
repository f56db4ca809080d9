/*
 * Records a row item's width each time its size changes: invoke converts the pixel width to Dp
 * with the captured density and stores the boxed value at the item's index, replacing the earlier
 * entry.
 */
package app.ui.catchup;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Density;

import compose.bridge.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WidthMeasureCallback implements Function1 {
    public final SnapshotStateList<Object> $state;
    public final int $index;
    public final Density $density;

    public WidthMeasureCallback(SnapshotStateList<Object> state, int index, Density density) {
        this.$state = state;
        this.$index = index;
        this.$density = density;
    }

    /**
     * SnapshotStateList.set throws when the index is not below the list size, so the list must
     * already hold an entry for every index before items are measured.
     */
    @Override // Function1
    public final Object invoke(Object size) {
        // The width of the measured size (the upper 32 bits of its packed value).
        this.$state.set(this.$index, ComposeBridge.boxDp(ComposeBridge.toDp(this.$density, ComposeBridge.intSizeWidth(size))));
        return Unit.INSTANCE;
    }
}
