package app.search.ui;

/**
 * Slot content for the search field; the caller picks the placeholder string, and
 * SearchScaffoldContent passes the active category name.
 */
public final class SearchFieldContent implements kc.p_2 {
    public final q0.z_2 $modifier;
    public final String $placeholder;
    public final kc.l_2<String, Xb.y_2> $onQueryChange;
    public final kc.l_2<String, Xb.y_2> $onSubmit;

    public SearchFieldContent(q0.z_2 modifier, String placeholder, kc.l_2<? super String, Xb.y_2> onQueryChange, kc.l_2<? super String, Xb.y_2> onSubmit) {
        this.$modifier = modifier;
        this.$placeholder = placeholder;
        this.$onQueryChange = (kc.l_2<String, Xb.y_2>) onQueryChange;
        this.$onSubmit = (kc.l_2<String, Xb.y_2>) onSubmit;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        // Drawing happens unless the low two bits equal 2 and composer.t() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.t()) {
            SearchComposables.SearchField(this.$modifier, this.$placeholder, this.$onQueryChange, this.$onSubmit, null, composer, 6);
        } else {
            composer.y();
        }
        return Xb.y_2.a;
    }
}
