package app.search.ui;

import app.navigation.Navigation;

/**
 * Variant 0 reads the current query, 1 navigates to the Navigation.Screen route, 2 calls the
 * callback with null, and others run the stored action.
 */
public final class SearchStateReader implements kc.a_2 {
    public final int variant;
    public final Object owner;

    public SearchStateReader(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                return (String) ((SearchViewModel) this.owner).queryState.getValue();
            case 1: {
                String route = Navigation.Screen.INSTANCE.route;
                O3.k_2.t((O3.P_2) this.owner, route, null, 6);
                return Xb.y_2.a;
            }
            case 2:
                ((kc.l_2) this.owner).a(null);
                return Xb.y_2.a;
            default:
                ((kc.a_2) this.owner).c();
                return Xb.y_2.a;
        }
    }
}
