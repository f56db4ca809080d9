/*
 * Composable body for a navigation destination that remembers a back callback bound to the
 * NavController and renders ScreenScaffold.Content with it. The callback is rebuilt only when the
 * controller instance changes or the slot is still empty, so recompositions hand the scaffold the
 * same Function0 object.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import app.scaffold.ScreenScaffold;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationScreen implements Function4 {
    public final NavController $navController;

    public BackNavigationScreen(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope navScope = (AnimatedContentScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        // These checks only reject null scope and entry; neither value is used after this.
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // This key opens a group that the endReplaceableGroup call further down closes, and the
        // remembered slot lives inside it.
        composer.startReplaceableGroup(-526014311);
        NavController navController = this.$navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Wraps this controller's navigateUp() as a function reference, so pressing back pops
            // one destination.
            Function0 navigateUpAction = new NavigateUpAction(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.updateRememberedValue(navigateUpAction);
            rememberedValue = navigateUpAction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        ScreenScaffold.Content(null, null, function0, composer, 0);
        return Unit.INSTANCE;
    }
}
