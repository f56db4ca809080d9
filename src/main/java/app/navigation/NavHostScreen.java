/*
 * Composable content of a navigation destination. It null-checks the scope and the back stack
 * entry, remembers a back callback and renders SimpleLoginScreen with it. The entry's arguments
 * are not read, and the callback is stored in its own replace group.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.login.SimpleLoginScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavHostScreen implements Function4 {
    public final NavController navController;

    public NavHostScreen(NavController navController) {
        this.navController = navController;
    }

    /**
     * Destination of the "password changed" screen that ends the forgot-password flow. Back goes
     * through a NavControllerAction built from the same controller.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-1515222408);
        NavController navController2 = this.navController;
        // changedInstance compares by identity, so a new NavController object forces a new
        // callback even if it would compare equal.
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // The empty sentinel means nothing has been remembered in this slot yet, as on first
        // composition.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavControllerAction(navController2, 0);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        SimpleLoginScreenKt.SimpleLoginScreen(onBack, null, composer, 0);
        return Unit.INSTANCE;
    }
}
