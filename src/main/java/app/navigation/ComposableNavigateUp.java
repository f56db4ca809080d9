/*
 * Renders the welcome screen as a navigation destination body and hands it a back action that
 * calls navigateUp on the held controller. That action is kept in the composition and is rebuilt
 * only when the controller instance changes or nothing has been stored yet.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.login.CountryScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;

public final class ComposableNavigateUp implements Function4 {
    public final NavHostController navController;

    public ComposableNavigateUp(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        NavBackStackEntry entry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        // Scope and entry must be non-null, even though neither is read after these checks.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        // The group key scopes the remembered slot read below, so the start and end calls must
        // stay paired around it.
        composer.startReplaceGroup(-899700749);
        NavHostController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            // Kind 0 makes the wrapper call navigateUp on navController; arity 0 matches its use
            // as a Function0.
            remembered = new NavigateUpOrPop(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 navigateUpAction = (Function0) remembered;
        composer.endReplaceGroup();
        CountryScreensKt.renderWelcome(null, null, navigateUpAction, composer, 0);
        return Unit.INSTANCE;
    }
}
