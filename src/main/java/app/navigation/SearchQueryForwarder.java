/*
 * Bound function reference that forwards a search query string to ScaffoldViewModel.search, using
 * the reference's receiver as the view model.
 */
package app.navigation;

import app.scaffold.ScaffoldViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryForwarder extends FunctionReference implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        String query = (String) p1;
        // A null query is rejected here, before any search runs.
        Intrinsics.checkNotNullParameter(query, "p0");
        ScaffoldViewModel.search((ScaffoldViewModel) this.receiver, query);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a ScaffoldViewModel, because invoke casts it to one.
     */
    public SearchQueryForwarder(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
