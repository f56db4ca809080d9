/*
 * Restart block for ThrowableErrorMessage: when Compose re-runs that scope, it calls the function
 * again with the error, retry callback, modifier and default mask captured from the original call.
 */
package app.ui3;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ErrorContentLambda implements Function2 {
    public final Throwable $error;
    public final int $$changed;
    public final int $$default;
    public final Function0 $onRetry;
    public final Modifier $modifier;

    public ErrorContentLambda(Throwable th, Function0 function0, Modifier modifier, int i, int i2) {
        this.$error = th;
        this.$onRetry = function0;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The captured changed flags get their lowest bit set and are normalized by
        // updateChangedFlags before being passed, rather than reused as captured.
        int c = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.$modifier;
        int i = this.$$default;
        ErrorMessageKt.ThrowableErrorMessage(this.$error, this.$onRetry, modifier, composer, c, i);
        return Unit.INSTANCE;
    }
}
