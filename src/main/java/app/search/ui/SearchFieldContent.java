/*
 * Composes the search field from the focus requester, placeholder text and query-change and submit
 * callbacks it was built with; SearchScaffoldContent places it in the top bar's title slot.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final FocusRequester $modifier;
    public final String $placeholder;
    public final Function1<String, Unit> $onQueryChange;
    public final Function1<String, Unit> $onSubmit;

    public SearchFieldContent(FocusRequester modifier, String placeholder, Function1<? super String, Unit> onQueryChange, Function1<? super String, Unit> onSubmit) {
        this.$modifier = modifier;
        this.$placeholder = placeholder;
        this.$onQueryChange = (Function1<String, Unit>) onQueryChange;
        this.$onSubmit = (Function1<String, Unit>) onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing happens unless the low two bits equal 2 and composer.getSkipping() returns true.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Passes null for the fifth argument and 6 as flags, which fills the first argument's
            // bit pair for the focus requester.
            SearchComposables.SearchField(this.$modifier, this.$placeholder, this.$onQueryChange, this.$onSubmit, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
