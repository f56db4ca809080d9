/*
 * Calls ForgotPasswordStep2ContentKt.OAuthButton again with the OAuthLoginOption, click handler,
 * modifier and enabled flag captured at construction, taking the Composer from the first invoke
 * argument. The constructor accepts changedFlags but does not keep it; the flags are always
 * updateChangedFlags(385).
 */
package app.login;

import eu.obvano.core.model.OAuthLoginOption;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OAuthButtonContent2 implements Function2 {
    public final OAuthLoginOption option;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;

    public OAuthButtonContent2(OAuthLoginOption oAuthLoginOption, Function0 onClick, Modifier modifier, boolean enabled, int changedFlags) {
        this.option = oAuthLoginOption;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ForgotPasswordStep2ContentKt.OAuthButton(option, onClick, modifier, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
