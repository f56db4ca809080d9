/*
 * Keeps the arguments of one showClearButton call and replays that call when its restart scope
 * recomposes.
 */
package app.filter;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClearButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int flags;

    public ClearButtonContent(int changed, int i, Modifier modifier, Function0 function0) {
        this.onClick = function0;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is added to the stored changed value before updateChangedFlags, so the replay
        // cannot take the skip path that needs that bit clear.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Modifier modifier = this.modifier;
        // flags is passed through as stored, so a modifier that was defaulted on the first call
        // stays defaulted on the replay.
        ClearButton.showClearButton(updateChangedFlags, flags, composer, modifier, onClick);
        return Unit.INSTANCE;
    }
}
