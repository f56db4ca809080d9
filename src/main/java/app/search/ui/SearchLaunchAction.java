package app.search.ui;

import app.login.ProviderViewModel;

import wc.m0_2;

/**
 * Variant 0 restarts the search in SearchViewModel; any other variant calls
 * ProviderViewModel.submit.
 */
public final class SearchLaunchAction extends lc.j_2 implements kc.a_2 {
    public final int variant;

    public SearchLaunchAction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.variant = i3;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0: {
                SearchViewModel searchViewModel = (SearchViewModel) this.x;
                // Cancels a running search before launching a new one.
                m0_2 searchJob = searchViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.e(null);
                }
                l2.a_2 scope = androidx.lifecycle.U_2.a(searchViewModel);
                RunSearch runSearch = new RunSearch(searchViewModel, null);
                // The new job is stored so the next call can cancel it; searchViewModel.debounce
                // is passed into the launch together with RunSearch.
                searchViewModel.searchJob = Ad.b_2.m(scope, searchViewModel.debounce, null, runSearch, 2);
                return Xb.y_2.a;
            }
            default:
                ((ProviderViewModel) this.x).submit();
                return Xb.y_2.a;
        }
    }
}
