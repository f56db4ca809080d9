/*
 * Bound to a SearchViewModel, takes each new query text, prints it to standard output and stores
 * it in the view model's queryState.
 */
package app.search.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchQueryChangeHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
        System.out.println((Object) "query -> ".concat(p0));
        // Only the state is set here; nothing in this call starts a search.
        searchViewModel.queryState.setValue(p0);
        return Unit.INSTANCE;
    }

    public SearchQueryChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
