/*
 * Keeps the label, value, Modifier, change callback and flags of one LabeledTextField call and
 * reruns that call when Compose invokes the lambda with a Composer.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SectionContentLambda implements Function2 {
    public final int $changed;
    public final String $label;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final String $value;

    public SectionContentLambda(String label, String value, Modifier modifier, Function1 onValueChange, int changed) {
        this.$label = label;
        this.$value = value;
        this.$modifier = modifier;
        this.$onValueChange = onValueChange;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Adds force bit 1 to the stored flags and normalises them with updateChangedFlags, so the
        // field recomposes even when its arguments look the same.
        LabeledTextFieldKt.LabeledTextField(this.$label, this.$value, this.$modifier, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
