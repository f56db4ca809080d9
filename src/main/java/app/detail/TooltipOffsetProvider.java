/*
 * Computes a horizontal pixel offset for a popup from the gap and the popup state's current
 * offset, as an offset lambda over Density.
 */
package app.detail;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;

import app.ui3.PopupState;
import compose.bridge.ComposeBridge;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TooltipOffsetProvider implements Function1 {
    public final float gap;
    public final PopupState state;

    public TooltipOffsetProvider(float gap, PopupState state) {
        this.gap = gap;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Density offset = (Density) obj;
        Intrinsics.checkNotNullParameter(offset, "$this$offset");
        // x is minus half the gap in pixels, truncated toward zero, minus offsetState, and y stays
        // 0. For example, a 15 px gap and an offset of 4 give -7 - 4 = -11.
        long position = IntOffsetKt.IntOffset(-ComposeBridge.roundToPx(offset, gap) / 2 - state.offsetState.getIntValue(), 0);
        return ComposeBridge.boxIntOffset(position);
    }
}
