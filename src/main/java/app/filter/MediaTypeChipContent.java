/*
 * Keeps the arguments of one showMediaTypeChip call and replays that call when the chip's restart
 * scope recomposes. The stored values do not change between replays, so a new selection reaches
 * the chip only through a fresh call from its caller.
 */
package app.filter;

import app.model.MainTab;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MediaTypeChipContent implements Function2 {
    public final boolean selected;
    public final MainTab mediaType;
    public final Function0 onClick;
    public final Modifier modifier;

    public MediaTypeChipContent(boolean z, MainTab mainTab, Function0 function0, Modifier modifier, int i) {
        this.selected = z;
        this.mediaType = mainTab;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // 3121 is the 3120 its callers pass with bit 0 added, so the replay keeps mediaType and
        // the modifier marked as fixed and cannot take the skip path.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3121);
        Function0 function0 = onClick;
        Modifier modifier = this.modifier;
        MediaTypeChip.showMediaTypeChip(selected, mediaType, function0, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
