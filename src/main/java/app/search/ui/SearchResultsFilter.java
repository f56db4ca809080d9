/*
 * Suspending predicate that tests whether a search text is empty, built fresh for each call.
 * invoke passes the text to create, which stores it in a new instance's $searchText, and
 * invokeSuspend on that instance returns the result of the check. It never suspends, so the answer
 * comes back directly.
 */
package app.search.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: SearchViewModel.kt */
@DebugMetadata(c = "eu.obvano.mobile.ui.search.SearchViewModel$searchResults$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchResultsFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object $searchText;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String searchText = (String) obj;
        return ((SearchResultsFilter) create(searchText, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchResultsFilter searchResultsFilter = new SearchResultsFilter(2, continuation);
        searchResultsFilter.$searchText = obj;
        return searchResultsFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the text is read.
        ResultKt.throwOnFailure(obj);
        // Returns a boxed Boolean, e.g. true for "" and false for "a"; a non-String in $searchText
        // fails at the cast.
        return ((String) this.$searchText).length() == 0;
    }

    // This constructor always throws, so instances come only from the two-argument constructor via
    // create.
    public SearchResultsFilter() {
        super(0, null);
        throw null;
    }

    public SearchResultsFilter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
