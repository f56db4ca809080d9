/*
 * Composes the search screen's top bar. A back-arrow navigation icon comes from
 * SearchChromeContent variant 0. The title slot holds a SearchFieldContent built from the focus
 * requester, the active category name as placeholder, and the two text callbacks. Both slot
 * lambdas are remembered under fixed keys, so the same instances are reused across recompositions.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import app.ui3.TopBars;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchScaffoldContent implements Function2 {
    public final Function0<Unit> $onBack;
    public final FocusRequester $fieldModifier;
    public final String $activeCategoryName;
    public final Function1<String, Unit> $onQueryChange;
    public final Function1<String, Unit> $onSubmit;

    public SearchScaffoldContent(Function0<Unit> onBack, FocusRequester fieldModifier, String activeCategoryName, Function1<? super String, Unit> onQueryChange, Function1<? super String, Unit> onSubmit) {
        this.$onBack = onBack;
        this.$fieldModifier = fieldModifier;
        this.$activeCategoryName = activeCategoryName;
        this.$onQueryChange = (Function1<String, Unit>) onQueryChange;
        this.$onSubmit = (Function1<String, Unit>) onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(803692275, true, new SearchChromeContent(this.$onBack, 0), composer, 0);
            // The default mask 47 leaves the first, second, third, fourth and sixth arguments at
            // their defaults, so only the two slot lambdas given are used. The value 1597440 fills
            // the bit pairs of those two slot arguments.
            TopBars.TopBar(null, null, 0L, null, (Function2) navigationIcon, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1945191119, true, new SearchFieldContent(this.$fieldModifier, this.$activeCategoryName, this.$onQueryChange, this.$onSubmit), composer, 0), composer, 1597440, 47);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
