/*
 * Pager page content that renders the country at the requested page index through
 * renderCountryItem, passing the captured spacing as its spacing argument.
 */
package app.login;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class CountryPagerPage implements Function4 {
    public final List<CountryItemModel> $countries;
    public final float $spacing;

    public CountryPagerPage(List<CountryItemModel> countries, float spacing) {
        this.$countries = countries;
        this.$spacing = spacing;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object composer, Object changed) {
        PagerScope pagerScope = (PagerScope) scope;
        int index = ((Number) page).intValue();
        Composer composerImpl = (Composer) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        // The page index goes straight into List.get, so it must be below the size of the captured
        // list; otherwise IndexOutOfBoundsException is thrown.
        CountryScreensKt.renderCountryItem(this.$countries.get(index), null, this.$spacing, composerImpl, 0);
        return Unit.INSTANCE;
    }
}
