package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of CountryButtonKt.renderCountryButton: replays it with its arguments. */
public final class CountryButtonBlock implements Function2 {
    public final Country country;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public CountryButtonBlock(Country country, Function0 onClick, Modifier modifier, int changed) {
        this.country = country;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        CountryButtonKt.renderCountryButton(this.country, this.onClick, this.modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
