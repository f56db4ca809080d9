/*
 * Restart lambda for PrimaryButton: it holds one call's arguments and flags and replays that call
 * when Compose recomposes the button's scope on its own.
 */
package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ErrorRetryLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The flag words from the call being replayed; $$default keeps which arguments were omitted.
     */
    public final int $$changed;
    public final int $$default;
    public final boolean $compact;
    public final Modifier $modifier;
    public final Function3 $content;
    public final Function0 $retryAction;
    public final ButtonColors $colors;
    public final PaddingValues $shape;

    public ErrorRetryLambda(Function0 function0, Modifier modifier, ButtonColors colors, PaddingValues shape, boolean z,
            Function3 content, int changed, int defaults) {
        this.$retryAction = function0;
        this.$modifier = modifier;
        this.$colors = colors;
        this.$shape = shape;
        this.$compact = z;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Bit 0 is set before updateChangedFlags so the replayed call cannot skip. defaults is
        // passed unchanged, so omitted arguments receive their defaults again.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function3 content = this.$content;
        int defaults = this.$$default;
        PrimaryButtonKt.PrimaryButton(this.$retryAction, this.$modifier, this.$colors, this.$shape, this.$compact,
                content, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
