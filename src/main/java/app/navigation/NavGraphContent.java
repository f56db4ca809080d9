/*
 * Supplies the content for two navigation destinations, picked by kind. Kind 0 composes
 * DevicesScreen with a navigate-up callback and the MessageCallback given at construction. Kind 1
 * composes SheetScreen inside a bottom sheet with the ScaffoldViewModel's current sheet content, a
 * navigate-up callback and a ScaffoldActions callback. Each callback sits in a remembered slot of
 * its own replace group and is rebuilt only when the instance it is bound to changes.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import actions.ScaffoldActions;
import devices.DevicesScreenKt;
import app.scaffold.ScaffoldViewModel;
import sheet.SheetContent;
import sheet.SheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavGraphContent implements Function4 {
    /**
     * Set only by the constructor chosen: 0 for the navController and MessageCallback one, 1 for
     * the ScaffoldViewModel one.
     */
    public final int kind;
    public final NavHostController navController;
    /**
     * A MessageCallback when kind is 0 and a ScaffoldViewModel when kind is 1; invoke casts it to
     * match, so the two must not be mixed.
     */
    public final Object state;

    public NavGraphContent(NavHostController navController, MessageCallback profileState) {
        this.kind = 0;
        this.navController = navController;
        this.state = profileState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Kind also fixes the receiver type of obj: AnimatedContentScope for a composable
        // destination, ColumnScope for a bottom sheet.
        switch (this.kind) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");

                composer.startReplaceGroup(-1803222578);
                NavHostController navController = this.navController;
                boolean changed = composer.changedInstance(navController);
                Object next = composer.rememberedValue();
                // A new navController instance or an empty first-composition slot rebuilds the
                // callback; otherwise the remembered one is reused.
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = new NavigateUpCommand(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 0);
                    composer.updateRememberedValue(next);
                }
                Function0 navigateUpCommand = (Function0) next;
                composer.endReplaceGroup();

                // The nulls and the trailing 0 and 12 are positional and must stay aligned with
                // DevicesScreen's parameters.
                DevicesScreenKt.DevicesScreen(navigateUpCommand, (MessageCallback) this.state, null, null, composer, 0, 12);
                return Unit.INSTANCE;
            default:
                ColumnScope bottomSheet = (ColumnScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(bottomSheet, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(it2, "it");
                ScaffoldViewModel scaffoldViewModel = (ScaffoldViewModel) this.state;
                // Read on each composition, so the sheet shows whatever content the view model
                // holds at that moment.
                SheetContent sheetContent = (SheetContent) scaffoldViewModel.getSheetContent().getValue();

                composer2.startReplaceGroup(1538836110);
                NavHostController navController2 = this.navController;
                boolean changed2 = composer2.changedInstance(navController2);
                Object next2 = composer2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (changed2 || next2 == empty) {
                    // The last argument, 1, differs from the devices case but leads to the same
                    // navigateUp() call.
                    next2 = new NavigateUpCommand(0, navController2, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 1);
                    composer2.updateRememberedValue(next2);
                }
                Function0 navigateUpCommand2 = (Function0) next2;
                composer2.endReplaceGroup();

                // Keyed on the view model instance, not on the nav controller, so ScaffoldActions
                // survives a new navController.
                composer2.startReplaceGroup(1538838037);
                boolean changed3 = composer2.changedInstance(scaffoldViewModel);
                Object next3 = composer2.rememberedValue();
                if (changed3 || next3 == empty) {
                    next3 = new ScaffoldActions(scaffoldViewModel, 2);
                    composer2.updateRememberedValue(next3);
                }
                Function1 sheetAction = (Function1) next3;
                composer2.endReplaceGroup();
                SheetScreenKt.SheetScreen(sheetContent, navigateUpCommand2, sheetAction, null, composer2, 0, 8);
                return Unit.INSTANCE;
        }
    }

    public NavGraphContent(ScaffoldViewModel scaffoldViewModel, NavHostController navController) {
        this.kind = 1;
        this.state = scaffoldViewModel;
        this.navController = navController;
    }
}
