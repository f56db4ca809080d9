/*
 * Restart lambda that calls `CountryButtonKt.renderCountryButton` again with the state, back
 * callback and modifier it captured when it was built.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordPreview implements Function2 {
    public final Country state;
    public final Function0 onNavigateBack;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not stored.
     */
    public ForgotPasswordPreview(Country state, Function0 onNavigateBack, Modifier modifier, int i) {
        this.state = state;
        this.onNavigateBack = onNavigateBack;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // The flag word passed on is always derived from the literal 1, whatever flags the first
        // call had.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountryButtonKt.renderCountryButton(this.state, this.onNavigateBack, this.modifier, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
