package app.navigation;

import app.model.MainTab;
import placeholder.PlaceholderKt;

/**
 * Kind 0, from the navController constructor, navigates to a tab root. Kind 1, from the modifier
 * constructor, draws a placeholder.
 */
public final class NavigateToTabAction implements kc.p_2 {
    public final int kind;
    public final Object target;

    public NavigateToTabAction(O3.P_2 navController) {
        this.kind = 0;
        this.target = navController;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Long epgId = (Long) obj;
                MainTab currentTab = (MainTab) obj2;
                Navigation.TabRoot.INSTANCE.getClass();
                // The route is built from the id and the current tab, then pushed on the
                // controller held in target.
                String route = Navigation.TabRoot.createRoute(epgId, currentTab);
                O3.k_2.t((O3.P_2) this.target, route, null, 6);
                return Xb.y_2.a;
            default:
                Z.i_2 composer = (Z.i_2) obj;
                ((Integer) obj2).getClass();
                PlaceholderKt.Placeholder((androidx.compose.ui.e_2) this.target, composer, Z.E0_2.c(1));
                return Xb.y_2.a;
        }
    }

    public NavigateToTabAction(androidx.compose.ui.e_2 modifier, int flags) {
        this.kind = 1;
        this.target = modifier;
    }
}
