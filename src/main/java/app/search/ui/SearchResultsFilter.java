package app.search.ui;

/* compiled from: SearchViewModel.kt */
@dc.e_2(c = "eu.obvano.mobile.ui.search.SearchViewModel$searchResults$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchResultsFilter extends dc.i_2 implements kc.p_2 {
    public Object $searchText;

    @Override
    public final Object k(Object obj, Object obj2) {
        String searchText = (String) obj;
        return ((SearchResultsFilter) m((bc.d_2) obj2, searchText)).r(Xb.y_2.a);
    }

    @Override
    public final bc.d_2 m(bc.d_2 continuation, Object obj) {
        SearchResultsFilter searchResultsFilter = new SearchResultsFilter(2, continuation);
        searchResultsFilter.$searchText = obj;
        return searchResultsFilter;
    }

    @Override
    public final Object r(Object obj) {
        cc.a_2 coroutineSingletons = cc.a_2.COROUTINE_SUSPENDED;
        Xb.l_2.b(obj);
        // The result is true only for empty text; a string of spaces yields false.
        return ((String) this.$searchText).length() == 0;
    }

    // This constructor always throws, so instances come only from the two-argument constructor via
    // m.
    public SearchResultsFilter() {
        super(0, null);
        throw null;
    }

    public SearchResultsFilter(int arity, bc.d_2 continuation) {
        super(arity, continuation);
    }
}
