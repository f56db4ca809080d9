package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of CountryScreensKt.renderCountryItem: repeats the call with the same model,
 * modifier and spacing.
 */
public final class CountryItemBlock implements Function2<Composer, Integer, Unit> {
    public final CountryItemModel model;
    public final Modifier.Companion modifier;
    public final float spacing;
    public final int changed;

    public CountryItemBlock(CountryItemModel model, Modifier.Companion modifier, float spacing, int changed) {
        this.model = model;
        this.modifier = modifier;
        this.spacing = spacing;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        CountryScreensKt.renderCountryItem(model, modifier, spacing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
