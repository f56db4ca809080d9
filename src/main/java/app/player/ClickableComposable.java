/*
 * Serves as the restart lambda for an ActionButton call: when Compose recomposes that scope,
 * invoke re-runs ActionButton.compose with the modifier, click handler and enabled flag captured
 * at the original call.
 */
package app.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ClickableComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public ClickableComposable(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument, an Integer of flags from the recomposer, is only type-checked; the
        // flags used below come from the captured changed value.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags are passed with their lowest bit set, the Compose convention for a
        // forced recomposition, and then normalised by updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onClick = this.onClick;
        ActionButton.compose(flags, composer, this.modifier, onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
