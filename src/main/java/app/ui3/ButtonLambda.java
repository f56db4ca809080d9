/*
 * Captures the arguments of one ClickableButtonKt.ClickableButton call and reissues it when
 * Compose invokes the lambda with a Composer, so the button can restart by itself.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final int $$changed;
    public final ComposableLambda $content;
    public final boolean $currentComposer;
    public final Function0 $multiple;
    public final Modifier $onClick;

    public ButtonLambda(Function0 function, Modifier modifier, boolean flag, ComposableLambda content, int changed) {
        this.$multiple = function;
        this.$onClick = modifier;
        this.$currentComposer = flag;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get force bit 1 and are normalised by updateChangedFlags. As the names
        // stand, $onClick carries the Modifier and $currentComposer the boolean, passed in the
        // constructor's order.
        ClickableButtonKt.ClickableButton(this.$multiple, this.$onClick, this.$currentComposer, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
