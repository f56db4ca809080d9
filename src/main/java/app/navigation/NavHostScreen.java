package app.navigation;

import app.login.SimpleLoginScreenKt;
import app.navlink.NavBackStackEntry;
import app.navlink.NavController;
import base.Unit;
import checks.ArgChecks;
import functions.Function0;
import functions.Function4;
import runtime.Composer;
import transition.NavScope;

public final class NavHostScreen implements Function4 {
    public final NavController navController;

    public NavHostScreen(NavController navController) {
        this.navController = navController;
    }

    /**
     * Login screen destination. Back goes through a NavControllerAction built from the same
     * controller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgChecks.checkComposableArgs((Number) obj4, navScope, "$this$composable", entry, "it");
        // Must pair with endReplaceGroup before SimpleLoginScreen runs.
        composer.startReplaceGroup(-1515222408);
        NavController navController2 = this.navController;
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // The action is rebuilt only when the controller instance changes or nothing is stored
        // yet. Otherwise recomposition hands SimpleLoginScreen the same callback.
        if (changed || remembered == Composer.Companion.Empty) {
            remembered = new NavControllerAction(navController2, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        SimpleLoginScreenKt.SimpleLoginScreen(onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
