package app.search.ui;

import app.ui3.TopBars;

/**
 * Top bar of the search screen, with its navigation icon from SearchChromeContent variant 0 and
 * its title slot holding the search field.
 */
public final class SearchScaffoldContent implements kc.p_2 {
    public final kc.a_2<Xb.y_2> $onBack;
    public final q0.z_2 $fieldModifier;
    public final String $activeCategoryName;
    public final kc.l_2<String, Xb.y_2> $onQueryChange;
    public final kc.l_2<String, Xb.y_2> $onSubmit;

    public SearchScaffoldContent(kc.a_2<Xb.y_2> onBack, q0.z_2 fieldModifier, String activeCategoryName, kc.l_2<? super String, Xb.y_2> onQueryChange, kc.l_2<? super String, Xb.y_2> onSubmit) {
        this.$onBack = onBack;
        this.$fieldModifier = fieldModifier;
        this.$activeCategoryName = activeCategoryName;
        this.$onQueryChange = (kc.l_2<String, Xb.y_2>) onQueryChange;
        this.$onSubmit = (kc.l_2<String, Xb.y_2>) onSubmit;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            h0.a_2 navigationIcon = h0.b_2.c(803692275, new SearchChromeContent(this.$onBack, 0), composer);
            // $activeCategoryName is passed as the field placeholder, so the placeholder text
            // follows whichever category is active.
            TopBars.TopBar(null, null, 0L, null, navigationIcon, null, h0.b_2.c(-1945191119, new SearchFieldContent(this.$fieldModifier, this.$activeCategoryName, this.$onQueryChange, this.$onSubmit), composer), composer, 1597440, 47);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
