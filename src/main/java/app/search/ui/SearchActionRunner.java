package app.search.ui;

import app.focus.ClearFocusState;
import app.navigation.NavRoutes;
import app.navigation.Navigation;
import app.util4.PlayerModel;
import app.util4.SourceInfo;
import app.ui3.RecommendationModel;

/**
 * One action per variant: 0 hands $value to a callback, 1 navigates to the route of a target, 3
 * runs two actions in order, and 2 and 4 update state.
 */
public final class SearchActionRunner implements kc.a_2 {
    public final int variant;
    public final Object $valueOrNull;
    public final Object $value;

    public SearchActionRunner(int i, Object obj, Object obj2) {
        this.variant = i;
        this.$valueOrNull = obj;
        this.$value = obj2;
    }

    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                ((kc.l_2) this.$valueOrNull).a((RecommendationModel) this.$value);
                return Xb.y_2.a;
            case 1: {
                String route = NavRoutes.Builder.INSTANCE.routeOf((Navigation.Target) this.$value);
                O3.k_2.t((O3.P_2) this.$valueOrNull, route, null, 6);
                return Xb.y_2.a;
            }
            case 2: {
                ((q0.j_2) this.$valueOrNull).p(false);
                ClearFocusState clearFocusState = (ClearFocusState) this.$value;
                Boolean cleared = Boolean.TRUE;
                clearFocusState.cleared.setValue(cleared);
                return Xb.y_2.a;
            }
            case 3:
                ((kc.a_2) this.$valueOrNull).c();
                ((kc.a_2) this.$value).c();
                return Xb.y_2.a;
            default: {
                ((kc.a_2) this.$valueOrNull).c();
                PlayerModel playerModel = (PlayerModel) this.$value;
                playerModel.update(SourceInfo.copy(playerModel.sourceInfo, false, null, 3));
                return Xb.y_2.a;
            }
        }
    }
}
