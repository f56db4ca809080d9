package app.navigation;

import app.info.InfoScreen;
import app.metrics.ArgumentChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Route body for the info screen. The screen's only callback is a back action bound to the
 * controller.
 */
public final class UpNavigationRoute implements Function4 {
    public final O3.P_2 navController;

    public UpNavigationRoute(O3.P_2 navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z.o_2 navScope = (z.o_2) obj;
        O3.h_2 navBackStackEntry = (O3.h_2) obj2;
        Z.i_2 composer = (Z.i_2) obj3;
        ArgumentChecks.checkNotNullArgs((Number) obj4, navScope, "$this$composable", navBackStackEntry, "it");
        composer.M(1330935687);
        O3.P_2 navController = this.navController;
        boolean changed = composer.m(navController);
        Object rememberedValue = composer.g();
        // The reference is rebuilt only when the controller changes or nothing has been stored
        // yet, so the screen keeps receiving the same instance.
        if (changed || rememberedValue == Z.i_2.a_2.a) {
            rememberedValue = new UpNavigationReference(0, navController, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.E(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.D();
        InfoScreen.Content(function0, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
