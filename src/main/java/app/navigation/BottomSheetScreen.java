/*
 * Content of a bottom sheet destination that shows the reminder sheet. It remembers two callbacks
 * built from the same NavController. A PopBackAction bound to navigateUp handles going back. A
 * SettingsLambda in mode 0 writes a chosen ReminderTime into the previous back stack entry's saved
 * state under "reminder_time", where the screen beneath can read it. Each callback is rebuilt only
 * when the controller instance changes.
 */
package app.navigation;

import app.detail.ReminderSheetKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetScreen implements Function4 {
    public final NavController navController;

    public BottomSheetScreen(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope sectionScope = (ColumnScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(sectionScope, "$this$bottomSheet");
        Intrinsics.checkNotNullParameter(entry, "it");
        composer.startReplaceGroup(-1872600345);
        NavController navController2 = this.navController;
        boolean changed = composer.changedInstance(navController2);
        Object remembered = composer.rememberedValue();
        // One empty sentinel is read here and reused for both remembered-value checks below.
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            // Built from the controller, the NavController class and the navigateUp name and
            // signature, so it stands for a reference to that method.
            remembered = new PopBackAction(0, navController2, NavController.class, "navigateUp", "navigateUp()Z", 8);
            composer.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1872598653);
        NavController navController3 = this.navController;
        boolean changed2 = composer.changedInstance(navController3);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new SettingsLambda(navController3, 0);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onReminderSelected = (Function1) remembered2;
        composer.endReplaceGroup();
        ReminderSheetKt.ShowReminderSheet(onBack, onReminderSelected, null, composer, 0);
        return Unit.INSTANCE;
    }
}
