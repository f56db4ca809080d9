/*
 * Composable body for one destination. It reads the current Context and the back stack entry's
 * SavedStateHandle, then remembers a navigate-up action and an action bound to both the context
 * and the controller. Those two actions, the stored back callback and the content selection all go
 * to AppNavHost.content.
 */
package navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import host.AppNavHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NavHostContent implements Function4 {
    /**
     * Passed through unchanged on every composition; it is not remembered.
     */
    public final Function0<Unit> $onBack;
    public final SelectedNavContent $contentConfig;
    public final NavHostController $viewModel;

    public NavHostContent(Function0 function0, NavHostController navController, SelectedNavContent selectedNavContent) {
        this.$onBack = function0;
        this.$viewModel = navController;
        this.$contentConfig = selectedNavContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        AnimatedContentScope $receiver = (AnimatedContentScope) o;
        NavBackStackEntry it = (NavBackStackEntry) o1;
        Composer $composer = (Composer) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter($receiver, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Reading LocalContext here makes the context one of the keys for the second remembered
        // action.
        Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        SavedStateHandle savedStateHandle = it.getSavedStateHandle();
        $composer.startReplaceGroup(-971651949);
        NavHostController it$iv = this.$viewModel;
        boolean invalid$iv = $composer.changedInstance(it$iv);
        Object value$iv = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Recreated only when the controller instance changes or the slot is still empty.
        if (invalid$iv || value$iv == empty) {
            value$iv = new NavigateUpAction(0, it$iv, NavHostController.class, "navigateUp", "navigateUp()Z", 8);
            $composer.updateRememberedValue(value$iv);
        }
        Function0 navigateUp = (Function0) value$iv;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(-971649557);
        boolean contextChanged = $composer.changedInstance(context);
        NavHostController it$iv3 = this.$viewModel;
        // The non-short-circuit | makes both changedInstance calls happen on every composition,
        // keeping the Composer's recorded keys in step; a change in either one rebuilds the
        // action.
        boolean invalid$iv2 = contextChanged | $composer.changedInstance(it$iv3);
        Object value$iv2 = $composer.rememberedValue();
        if (invalid$iv2 || value$iv2 == empty) {
            // Captures both the current Context and the controller.
            value$iv2 = new OpenWithContextAction(0, context, it$iv3);
            $composer.updateRememberedValue(value$iv2);
        }
        Function0 contextAction = (Function0) value$iv2;
        $composer.endReplaceGroup();
        SelectedNavContent contentConfig = this.$contentConfig;
        // The two trailing nulls and 0 fill the remaining parameters and the changed flags.
        AppNavHost.content(savedStateHandle, this.$onBack, navigateUp, contextAction, contentConfig, null, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
