package app.login;

import java.util.List;

/**
 * Pager page content: page N shows $countries[N], with $spacing as the bottom padding of its
 * texts.
 */
public final class CountryPagerPage implements kc.r_2 {
    public final List<CountryItemModel> $countries;
    public final float $spacing;

    public CountryPagerPage(List<CountryItemModel> countries, float spacing) {
        this.$countries = countries;
        this.$spacing = spacing;
    }

    @Override
    public final Object j(Object scope, Object page, Object composer, Object changed) {
        K.K_2 pagerScope = (K.K_2) scope;
        int index = ((Number) page).intValue();
        Z.i_2 composerImpl = (Z.i_2) composer;
        ((Number) changed).intValue();
        lc.l_2.g(pagerScope, "$this$HorizontalPager");
        // The page index must be a valid position in $countries, or get throws.
        CountryScreensKt.renderCountryItem(this.$countries.get(index), null, this.$spacing, composerImpl, 0);
        return Xb.y_2.a;
    }
}
