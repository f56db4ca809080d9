package app.search.ui;

/**
 * Writes each edited query into the view model's queryState; the text is also printed to standard
 * output.
 */
public final class SearchQueryChangeHandler extends lc.j_2 implements kc.l_2 {
    @Override
    public final Object a(Object obj) {
        String p0 = (String) obj;
        lc.l_2.g(p0, "p0");
        SearchViewModel searchViewModel = (SearchViewModel) this.x;
        System.out.println((Object) "query -> ".concat(p0));
        searchViewModel.queryState.setValue(p0);
        return Xb.y_2.a;
    }

    public SearchQueryChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
