/*
 * Re-invokes ForgotPasswordStep2ContentKt.ActionButton with the modifier, click handler and
 * enabled flag captured at construction, taking the Composer from the first invoke argument. The
 * constructor's changedFlags argument is not stored, and invoke always passes
 * RecomposeScopeImplKt.updateChangedFlags(49) as the flags.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public ActionButtonContent(int changedFlags, Modifier modifier, Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(49);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ForgotPasswordStep2ContentKt.ActionButton(flags, composer, modifier, onClick, enabled);
        return Unit.INSTANCE;
    }
}
