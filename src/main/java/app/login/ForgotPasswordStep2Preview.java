/*
 * Restart lambda that calls `CountryScreensKt.renderCountryItem` again with the item, modifier and
 * padding it captured.
 */
package app.login;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordStep2Preview implements Function2 {
    public final CountryItemModel state;
    public final Modifier.Companion modifier;
    public final float padding;

    /**
     * The trailing int is accepted but not stored.
     */
    public ForgotPasswordStep2Preview(CountryItemModel state, Modifier.Companion modifier, float padding, int i) {
        this.state = state;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        // The flag word passed on is always derived from the literal 1, whatever flags the first
        // call had.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CountryScreensKt.renderCountryItem(this.state, this.modifier, this.padding, $composer, changedFlags);
        return Unit.INSTANCE;
    }
}
