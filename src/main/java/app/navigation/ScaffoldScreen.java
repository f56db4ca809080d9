package app.navigation;

import app.login.LoginScaffoldKt;
import app.navlink.NavBackStackEntry;
import app.navlink.NavController;
import base.Unit;
import checks.ArgChecks;
import functions.Function0;
import functions.Function1;
import functions.Function4;
import runtime.Composer;
import transition.NavScope;

public final class ScaffoldScreen implements Function4 {
    public final NavController navController;
    public final LoginArgs bottomBar;

    public ScaffoldScreen(NavController navController, LoginArgs loginArgs) {
        this.navController = navController;
        this.bottomBar = loginArgs;
    }

    /**
     * Login destination. Back calls navigateUp, forgot password opens step two with the typed
     * login, and bottomBar is handed to LoginScaffold unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        NavScope navScope = (NavScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgChecks.checkComposableArgs((Number) obj4, navScope, "$this$composable", entry, "it");
        composer.startReplaceGroup(-1981988360);
        NavController navController2 = this.navController;
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        Object obj5 = Composer.Companion.Empty;
        // Rebuilt only for a new controller instance or an empty slot. Kind 1 still maps to
        // navigateUp.
        if (changed || remembered == obj5) {
            remembered = new NavigateUpReference(0, navController2, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1981986486);
        NavController navController3 = this.navController;
        boolean changed2 = composer.changedInstance(navController3);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == obj5) {
            // Mode 0 is the forgot password navigation branch.
            remembered2 = new RouteNavigationLambda(navController3, 0);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onForgotPassword = (Function1) remembered2;
        composer.endReplaceGroup();
        LoginScaffoldKt.LoginScaffold(onBack, onForgotPassword, this.bottomBar, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
