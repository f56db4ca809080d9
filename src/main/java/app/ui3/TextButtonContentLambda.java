/*
 * Restart block for ErrorMessage: when Compose re-runs that scope, it calls the function again
 * with the text, click callback, modifier, enabled flag and default mask captured from the
 * original call.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TextButtonContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    public TextButtonContentLambda(String str, Function0 function0, Modifier modifier, boolean z, int i, int i2) {
        this.$text = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured changed flags get their lowest bit set and are normalized by
        // updateChangedFlags. The other captured values are passed exactly as stored.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        boolean z = this.$enabled;
        int i = this.$$default;
        ErrorMessageKt.ErrorMessage(this.$text, this.$onClick, this.$modifier, z, composer, c, i);
        return Unit.INSTANCE;
    }
}
