/*
 * Text layout callback that records a measured width. It takes the layout width in pixels,
 * converts it to dp with the stored density, and writes the boxed value into widths at the stored
 * index, replacing the previous entry.
 */
package app.saved;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.Density;
import compose.bridge.ComposeBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextWidthCallback implements Function1 {

    public final SnapshotStateList widths;

    public final int index;

    public final Density density;

    public TextWidthCallback(SnapshotStateList widths, int index, Density density) {
        this.widths = widths;
        this.index = index;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
        int width = ComposeBridge.textLayoutWidth(textLayoutResult);
        float widthDp = ComposeBridge.toDp(this.density, width);
        Object dp = ComposeBridge.boxDp(widthDp);
        // Because widths is a snapshot list, readers of it see the new value. The index must be
        // below the list size, or set throws IndexOutOfBoundsException.
        this.widths.set(this.index, dp);
        return Unit.INSTANCE;
    }
}
