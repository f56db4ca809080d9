package app.navigation;

import androidx.compose.runtime.Composer;
import app.animation.NavScope;
import app.metrics.OptionalInvoker;
import app.navlink.NavBackStackEntry;
import app.navlink.NavController;
import app.settings.SettingsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Settings destination body. It remembers one callback bound to the controller and hands it to
 * SettingsScreen.
 */
public final class SettingsScreenRoute implements Function4 {
    public final NavController $navController;

    public SettingsScreenRoute(NavController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        NavScope navScope = (NavScope) p1;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p2;
        Composer composer = (Composer) p3;
        OptionalInvoker.checkNotNullArgs((Number) p4, navScope, "$this$composable", navBackStackEntry, "it");
        // The group must close before SettingsScreen.Content, as here, so the slot position stays
        // fixed.
        composer.startReplaceableGroup(1152160788);
        NavController navController = this.$navController;
        boolean changed = composer.changed(navController);
        Object rememberedValue = composer.rememberedValue();
        // Rebuilt only when the controller changes or the slot is empty, so the same callback
        // object reaches SettingsScreen across recompositions.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Function0 navigateUpAction = new FindAllDownloadInfoCallable(0, navController, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
            composer.updateRememberedValue(navigateUpAction);
            rememberedValue = navigateUpAction;
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        SettingsScreen.Content(null, null, function0, composer, 0);
        return Unit.INSTANCE;
    }
}
