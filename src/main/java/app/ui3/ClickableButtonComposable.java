/*
 * Restart block for CardButton that stores every argument and both flag words and calls CardButton
 * again with them when the runtime re-runs its scope.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableButtonComposable implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Holds CardButton's selected value, which switches the label between bold primary text and
     * normal on-surface text.
     */
    public final boolean enabled;
    public final int changed;
    public final int changed1;

    public ClickableButtonComposable(String str, Function0 function0, Modifier modifier, boolean z, int i, int i2) {
        this.label = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in bit 0 keeps CardButton's skip mask 1171 from ever equalling 1170, so the
        // re-run always composes the body.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String str = this.label;
        boolean z = this.enabled;
        int i = this.changed1;
        CardButtonKt.CardButton(str, this.onClick, this.modifier, z, composer, c, i);
        return Unit.INSTANCE;
    }
}
