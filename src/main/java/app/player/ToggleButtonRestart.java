/*
 * Restart callback for ToggleButton. Compose calls it with a Composer to rerun that button with
 * the captured checked value, modifier, click handler and flags; the second argument is ignored.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleButtonRestart implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final int changed;
    public final int flags;
    public final boolean checked;

    public ToggleButtonRestart(boolean checked, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed, int flags) {
        this.checked = checked;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object newGraphRoot) {
        Composer $composer2 = (Composer) $composer;
        // Bit 0 is ORed in so the rerun always executes the body. flags still marks an omitted
        // modifier as defaulted, so Modifier.Companion is used again.
        int $$changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ToggleButtonKt.ToggleButton(checked, modifier, onClick, $composer2, $$changed, flags);
        return Unit.INSTANCE;
    }
}
