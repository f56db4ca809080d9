package app.navigation;

import text.TitleKt;

/**
 * The constructor used fixes kind: 0 navigates to an item, 1 draws a title. Target and root change
 * type with it.
 */
public final class RouteNavAction implements kc.p_2 {
    public final int kind;
    public final Object target;
    public final Object root;

    public RouteNavAction(O3.P_2 target, Navigation root) {
        this.kind = 0;
        this.target = target;
        this.root = root;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Long epgId = (Long) obj;
                // A null id throws NullPointerException here, before any route is built.
                epgId.getClass();
                String title = (String) obj2;
                Routes.ItemRoute.INSTANCE.getClass();
                String route = Routes.ItemRoute.createRoute((Navigation) this.root, epgId, title);
                O3.k_2.t((O3.P_2) this.target, route, null, 6);
                return Xb.y_2.a;
            default:
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                TitleKt.Title((String) this.target, (androidx.compose.ui.e_2) this.root, composer, Z.E0_2.c(1));
                return Xb.y_2.a;
        }
    }

    public RouteNavAction(String str, androidx.compose.ui.e_2 modifier, int flags) {
        this.kind = 1;
        this.target = str;
        this.root = modifier;
    }
}
