/*
 * Composable body for the settings destination. It remembers a back callback bound to the
 * NavController and passes it to SettingsScreen.Content. The callback is rebuilt only when the
 * controller instance changes or the slot is empty, so recompositions reuse the same Function0.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.settings.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsScreenRoute implements Function4 {
    public final NavController $navController;

    public SettingsScreenRoute(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope navScope = (AnimatedContentScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // This key opens a group that the endReplaceableGroup call further down closes, and the
        // remembered slot sits inside it.
        composer.startReplaceableGroup(1152160788);
        NavController navController = this.$navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Wraps this controller's navigateUp() as a function reference.
            Function0 navigateUpAction = new NavigateUpReference(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.updateRememberedValue(navigateUpAction);
            rememberedValue = navigateUpAction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        SettingsScreen.Content(null, null, function0, composer, 0);
        return Unit.INSTANCE;
    }
}
