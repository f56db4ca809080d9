/*
 * Composable body for the info destination. It builds, or reuses from the composition, a callback
 * that calls navigateUp on the captured NavController, and passes it as the first argument to
 * InfoScreen.Content. Recomposing with the same controller instance reuses the stored callback.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.info.InfoScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * invoke expects an AnimatedContentScope, a NavBackStackEntry, a Composer and a Number, in that
 * order; a null scope or entry throws before anything is composed.
 */
public final class UpNavigationRoute implements Function4 {
    public final NavController navController;

    public UpNavigationRoute(NavController navController) {
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        composer.startReplaceGroup(1330935687);
        NavController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Variant 1 of NavigateUpReference calls navigateUp like every other variant and drops
            // its Boolean result.
            rememberedValue = new NavigateUpReference(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        InfoScreen.Content(function0, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
