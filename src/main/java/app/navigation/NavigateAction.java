package app.navigation;

import androidx.navigation.NavHostController;

import app.recommendation.RecommendationComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * The type of target must match kind: a NavHostController for 0 and 1, a Koin Scope otherwise. A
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
                ((NavHostController) target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            case 1: {
                // Resolves to "login/welcome" because Route adds the prefix.
                String route = Route.WelcomeRoute.INSTANCE.path;
                ((NavHostController) target).navigate(route, null, null);
                return Unit.INSTANCE;
            }
            default: {
                // This branch returns the resolved component instead of Unit.
                return (RecommendationComponent) ((Scope) target).get(Reflection.getOrCreateKotlinClass(RecommendationComponent.class), null, null);
            }
        }
    }

    public NavigateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
