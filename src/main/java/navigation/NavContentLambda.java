/*
 * Draws the profile destination in two hosts: a bottom sheet for kind 0 and an animated composable
 * for any other kind. Both branches remember two callbacks on the Composer and pass them to the
 * profile UI. These are a navigate-up reference and a NavControllerCallback, each keyed by the
 * NavHostController instance. A remembered value is rebuilt only when the controller instance
 * changes or the slot is still empty, so the callbacks keep their identity across recompositions.
 */
package navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.navigation.NavigateUpReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileScreen;
import profile.ProfileSheet;

/**
 * Destination content for two routes, chosen by kind. 0 renders ProfileSheet inside a
 * bottom sheet. Any other value renders ProfileScreen as a composable.
 */
public final class NavContentLambda implements Function4 {
    public final int kind;
    /**
     * Receiver of both callbacks and the key that decides when they are rebuilt.
     */
    public final NavHostController navController;

    public NavContentLambda(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                ColumnScope $receiver = (ColumnScope) o;
                NavBackStackEntry it = (NavBackStackEntry) o1;
                Composer $composer = (Composer) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$bottomSheet");
                Intrinsics.checkNotNullParameter(it, "it");
                // Each startReplaceGroup/endReplaceGroup pair brackets one remembered slot; the
                // two pairs must stay in this order so each rememberedValue reads the slot it
                // wrote.
                $composer.startReplaceGroup(-695106712);
                NavHostController it$iv = this.navController;
                boolean invalid$iv = $composer.changedInstance(it$iv);
                Object value$iv = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // Rebuilt when the controller instance changed, or on first composition while the
                // slot is still empty.
                if (invalid$iv || value$iv == empty) {
                    // The final argument here is 0; the screen branch passes 1 to the same
                    // constructor.
                    value$iv = new NavigateUpReference(0, it$iv, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 0);
                    $composer.updateRememberedValue(value$iv);
                }
                Function0 onBack = (Function0) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(-695105021);
                NavHostController it$iv3 = this.navController;
                boolean invalid$iv2 = $composer.changedInstance(it$iv3);
                Object value$iv2 = $composer.rememberedValue();
                if (invalid$iv2 || value$iv2 == empty) {
                    // NavControllerCallback is built with 0 here and with 1 in the screen branch.
                    value$iv2 = new NavControllerCallback(it$iv3, 0);
                    $composer.updateRememberedValue(value$iv2);
                }
                Function1 callback = (Function1) value$iv2;
                $composer.endReplaceGroup();
                // Passes null for the third parameter and 0 as the changed flags.
                ProfileSheet.show(onBack, callback, null, $composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope $receiver = (AnimatedContentScope) o;
                NavBackStackEntry it = (NavBackStackEntry) o1;
                Composer $composer = (Composer) o2;
                ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter($receiver, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same remembering scheme as the sheet branch, but under its own group keys.
                $composer.startReplaceGroup(1312175005);
                NavHostController it$iv = this.navController;
                boolean invalid$iv = $composer.changedInstance(it$iv);
                Object value$iv = $composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (invalid$iv || value$iv == empty) {
                    value$iv = new NavigateUpReference(0, it$iv, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 1);
                    $composer.updateRememberedValue(value$iv);
                }
                Function0 onBack = (Function0) value$iv;
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(1312176789);
                NavHostController it$iv3 = this.navController;
                boolean invalid$iv2 = $composer.changedInstance(it$iv3);
                Object value$iv2 = $composer.rememberedValue();
                if (invalid$iv2 || value$iv2 == empty) {
                    value$iv2 = new NavControllerCallback(it$iv3, 1);
                    $composer.updateRememberedValue(value$iv2);
                }
                Function1 callback = (Function1) value$iv2;
                $composer.endReplaceGroup();
                // ProfileScreen takes one more parameter than ProfileSheet, and it is passed as
                // null as well.
                ProfileScreen.show(onBack, callback, null, null, $composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
