/*
 * Re-invokes SheetButtonComposables.ButtonRow with the modifier and changed flags kept at
 * construction, for Compose's restart of that composable.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of SheetButtonComposables.ButtonRow (the card's badge). */
public final class ButtonRowLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;

    public ButtonRowLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored, and bit 0 is set on the kept flags before
     * updateChangedFlags.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SheetButtonComposables.ButtonRow(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
