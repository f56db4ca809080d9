/*
 * Calls ForgotPasswordStep2ContentKt.ProviderButton again with the Provider, click handler,
 * modifier and enabled flag captured at construction, using the Composer passed to invoke. This
 * wrapper keeps the caller's changedFlags and derives the new flags from them.
 */
package app.login;

import eu.obvano.core.model.Provider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderButtonContent implements Function2 {
    public final Provider provider;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;

    public ProviderButtonContent(Provider provider, Function0 onClick, Modifier modifier, boolean enabled, int changedFlags) {
        this.provider = provider;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before updateChangedFlags runs: stored flags of 0 become 1 and 6
        // become 7, while odd values such as 5 pass through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        ForgotPasswordStep2ContentKt.ProviderButton(provider, onClick, modifier, enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
