/*
 * Restart callback that calls OutlinedButtonDisplay again with the modifier, click handler and
 * enabled flag captured at construction, together with the composer that Compose supplies.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OutlinedButtonRecomposer implements Function2 {
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final int $$changed;

    public OutlinedButtonRecomposer(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        ((Integer) changed).getClass();
        // The second argument is only cast to Integer. OutlinedButtonDisplay receives the saved
        // flags with bit 0 set, after updateChangedFlags has processed them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        ButtonKt.OutlinedButtonDisplay(updatedFlags, composerImpl, modifier, this.$onClick, enabled);
        return Unit.INSTANCE;
    }
}
