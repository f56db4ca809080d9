package app.ui3;

import androidx.compose.ui.Modifier;
import base.Unit;
import compose.ContentLambda;
import functions.Function0;
import functions.Function2;
import runtime.ColumnStyle;
import runtime.Composer;

/**
 * Restart block for ClickableButton. $multiple holds the click callback, $onClick the modifier and
 * $currentComposer the boolean flag.
 */
public final class ButtonLambda implements Function2 {
    public final int $$changed;
    public final ContentLambda $content;
    public final boolean $currentComposer;
    public final Function0 $multiple;
    public final Modifier $onClick;

    public ButtonLambda(Function0 function, Modifier modifier, boolean flag, ContentLambda content, int changed) {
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
        // Bit 1 of the changed flags forces the call to run instead of skipping.
        ClickableButtonKt.ClickableButton(this.$multiple, this.$onClick, this.$currentComposer, this.$content, composer, ColumnStyle.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
