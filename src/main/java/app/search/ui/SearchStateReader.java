package app.search.ui;

import androidx.navigation.NavController;
import app.navigation.Navigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 reads the current query, 1 navigates to the app's start section (Navigation.Start), 2 calls the
 * callback with null, and others run the stored action.
 */
public final class SearchStateReader implements Function0 {
    public final int variant;
    public final Object owner;

    public SearchStateReader(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (String) ((SearchViewModel) this.owner).queryState.getValue();
            case 1: {
                String route = Navigation.Start.INSTANCE.route;
                ((NavController) this.owner).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 2:
                ((Function1) this.owner).invoke(null);
                return Unit.INSTANCE;
            default:
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
        }
    }
}
