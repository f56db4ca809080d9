package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import app.recommendation.RecommendationComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The type of target must match kind: a NavHostController for 0 and 1, a Cd.b_2 otherwise. A
 * mismatch throws ClassCastException.
 */
public final class NavigateAction implements Function0 {
    public final int kind; // 0 = navigate to the start section, 1 = navigate to the welcome route, otherwise resolve a component from the scope
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String route = Navigation.Start.INSTANCE.route;
                NavController.t((NavHostController) target, route, null, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                // Resolves to "login/welcome" because Route adds the prefix.
                String route = Route.WelcomeRoute.INSTANCE.path;
                NavController.t((NavHostController) target, route, null, 6);
                return Unit.INSTANCE;
            }
            default: {
                // This branch returns the resolved component instead of Unit.
                return (RecommendationComponent) ((Cd.b_2) target).a(null, null, Reflection.getOrCreateKotlinClass(RecommendationComponent.class));
            }
        }
    }

    public NavigateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
