/*
 * Adapts the three-argument NavController.navigate to a one-argument function: every call
 * navigates to the given route with null options and null navigator extras, so the controller's
 * default back-stack behaviour applies to every route.
 */
package navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The route callback that NavContentLambda hands its profile screens: a screen's route opened on
 * the controller (the same for both kinds: 0 the sheet's, 1 the screen's).
 */
public final class NavControllerCallback implements Function1<String, Unit> {
    public final NavController navController;
    public final int kind;

    public NavControllerCallback(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String route) {
        this.navController.navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
