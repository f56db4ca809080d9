/*
 * Saver that stores a TvGuideLayoutState as two numbers joined by a pipe, taken from the left and
 * top of the state's bounds. It restores a state by splitting the text on that pipe and passing
 * the parts to a LayoutStateBlock. For example, bounds with left 120.5 and top 40.0 save as
 * 120.5|40.0, and a state with no bounds saves as 0|0.
 */
package tvguide;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import app.player.LayoutStateBlock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewportConverter implements Saver {
    /**
     * A single shared instance; the saver keeps no state of its own.
     */
    public static final ViewportConverter INSTANCE = new ViewportConverter();

    @Override // Saver
    public final Object restore(Object obj) {
        return new TvGuideLayoutState(new LayoutStateBlock(StringsKt.split((String) obj, new String[]{"|"}, false, 0), 2));
    }

    @Override // Saver
    public final Object save(SaverScope saveScope, Object obj) {
        TvGuideLayoutState tvGuideLayoutState = (TvGuideLayoutState) obj;
        Intrinsics.checkNotNullParameter(saveScope, "<this>");
        Intrinsics.checkNotNullParameter(tvGuideLayoutState, "value");
        TvGuideLayoutState.Bounds bounds = tvGuideLayoutState.getBounds();
        Number zero = 0;
        Number valueOf = bounds != null ? Float.valueOf(bounds.left) : zero;
        Number valueOf2 = bounds != null ? Float.valueOf(bounds.top) : zero;
        return valueOf + "|" + valueOf2;
    }
}
