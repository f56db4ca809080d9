/*
 * No-argument action with two modes chosen by kind. Kind 0 treats target0 as a NavController and
 * navigates to the route that NavigateLabel derives from the RouteNode in target1. Any other kind
 * passes the RecommendationModel in target1 to the Function1 in target0. Targets of the wrong type
 * for the kind throw ClassCastException.
 */
package app.navigation;

import androidx.navigation.NavController;
import app.ui3.RecommendationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateOrOpenAction implements Function0 {
    public final int kind;
    public final Object target0;
    public final Object target1;

    public NavigateOrOpenAction(int kind, Object target0, Object target1) {
        this.kind = kind;
        this.target0 = target0;
        this.target1 = target1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String route = RouteLabels.NavigateLabel.INSTANCE.routeFor((RouteNode) this.target1);
                ((NavController) this.target0).navigate(route);
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target0).invoke((RecommendationModel) this.target1);
                return Unit.INSTANCE;
        }
    }
}
