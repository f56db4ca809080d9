/*
 * Renders LoginScaffold for a navigation destination, passing two remembered callbacks and the
 * stored ScaffoldViewModel, with null for the three optional arguments after it. The callbacks
 * live in separate replace groups and each is rebuilt only when the NavController instance
 * changes, so recomposition otherwise reuses them. The back stack entry is null-checked but its
 * arguments are not read.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.login.LoginScaffoldKt;
import app.scaffold.ScaffoldViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ScaffoldScreen implements Function4 {
    public final NavController navController;
    public final ScaffoldViewModel bottomBar;

    public ScaffoldScreen(NavController navController, ScaffoldViewModel loginArgs) {
        this.navController = navController;
        this.bottomBar = loginArgs;
    }

    /**
     * The first forgot-password step's destination. Back calls navigateUp, a submitted login opens
     * step two with that login, and bottomBar (the scaffold that shows the step's messages) is
     * handed to LoginScaffold unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-1981988360);
        NavController navController2 = this.navController;
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // One empty sentinel serves both remembered-value checks.
        Object obj5 = Composer.Companion.getEmpty();
        if (changed || remembered == obj5) {
            // Built with the controller as receiver plus the navigateUp name and signature; the
            // last argument is 1 here, while TopBarScreen passes 0 to the same type.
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
            // Mode 0 of RouteNavigationLambda turns a submitted login string into the step-two
            // route on this controller.
            remembered2 = new RouteNavigationLambda(navController3, 0);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onForgotPassword = (Function1) remembered2;
        composer.endReplaceGroup();
        LoginScaffoldKt.LoginScaffold(onBack, onForgotPassword, this.bottomBar, null, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
