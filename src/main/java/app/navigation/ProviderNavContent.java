/*
 * On each composition, builds seven callbacks bound to navController, reusing the remembered ones
 * while the controller instance stays the same. It then passes them, with the entry's
 * SavedStateHandle and the three callbacks given to the constructor, into
 * ForgotPasswordStep2Content. Each callback gets its own replace group. nextGroupChanged closes
 * the previous group and opens the next one, and a final endReplaceGroup closes the last.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import eu.obvano.core.model.Provider;
import app.login.ForgotPasswordStep2ContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the login screen (the login route's content) for one back stack entry. onMessage,
 * onProviderSelected and callbacks are passed through as given and are never rebuilt here.
 */
public final class ProviderNavContent implements Function4 {
    public final Function1<String, Unit> onMessage;
    public final Function1<Provider, Unit> onProviderSelected;
    /**
     * The only input the remembered callbacks depend on; a new instance rebuilds all seven.
     */
    public final NavHostController navController;
    public final ViewModelStringAction callbacks;

    public ProviderNavContent(Function1 onMessage, Function1 onProviderSelected,
                               NavHostController navController, ViewModelStringAction callbacks) {
        this.onMessage = onMessage;
        this.onProviderSelected = onProviderSelected;
        this.navController = navController;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // Taken from the entry being shown, so the screen reads and writes state stored on this
        // entry.
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        NavHostController navController = this.navController;

        // Each callback is remembered and only recreated when the nav controller changes.
        composer.startReplaceGroup(1857810663);
        boolean changed = composer.changedInstance(navController);
        Object next = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // An empty slot means the first composition of this entry; a changed controller means the
        // old callback points at the wrong controller.
        if (changed || next == empty) {
            next = new NavStringCallbacks(navController, 0);
            composer.updateRememberedValue(next);
        }
        Function1 navStringCallbacks = (Function1) next;

        // The helper ends the group opened above before opening this one, so the groups stay flat
        // and in sequence.
        boolean changed2 = nextGroupChanged(composer, 1857815608, navController);
        Object next2 = composer.rememberedValue();
        if (changed2 || next2 == empty) {
            next2 = new NavTextCallbacks(navController, 0);
            composer.updateRememberedValue(next2);
        }
        Function1 navTextCallbacks = (Function1) next2;

        boolean changed3 = nextGroupChanged(composer, 1857831383, navController);
        Object next3 = composer.rememberedValue();
        if (changed3 || next3 == empty) {
            next3 = new NavCommandCallbacks(navController, 0);
            composer.updateRememberedValue(next3);
        }
        Function0 navCommandCallbacks = (Function0) next3;

        boolean changed4 = nextGroupChanged(composer, 1857834198, navController);
        Object next4 = composer.rememberedValue();
        if (changed4 || next4 == empty) {
            // AppNavCallbacks with kind 0 casts navController to NavHostController and navigates
            // to the QR login route.
            next4 = new AppNavCallbacks(navController, 0);
            composer.updateRememberedValue(next4);
        }
        Function0 appNavCallbacks = (Function0) next4;

        boolean changed5 = nextGroupChanged(composer, 1857837197, navController);
        Object next5 = composer.rememberedValue();
        if (changed5 || next5 == empty) {
            // Navigates to the registration route, with a token query parameter when given a
            // non-null string.
            next5 = new LoginNavAction(navController);
            composer.updateRememberedValue(next5);
        }
        Function1 loginNavAction = (Function1) next5;

        boolean changed6 = nextGroupChanged(composer, 1857841765, navController);
        Object next6 = composer.rememberedValue();
        if (changed6 || next6 == empty) {
            // Builds a web route under DefaultRoot from a url and a path and navigates there.
            next6 = new OpenUrlAction(navController);
            composer.updateRememberedValue(next6);
        }
        Function2 openUrlAction = (Function2) next6;

        boolean changed7 = nextGroupChanged(composer, 1857846998, navController);
        Object next7 = composer.rememberedValue();
        if (changed7 || next7 == empty) {
            next7 = new NavigateAction(navController, 1);
            composer.updateRememberedValue(next7);
        }
        Function0 navigateAction = (Function0) next7;
        // Closes the group opened by the last helper call; without it the groups would not
        // balance.
        composer.endReplaceGroup();

        // Handed on as is; unlike the seven above it is not remembered and changes only with this
        // content object.
        ViewModelStringAction callbacks = this.callbacks;
        // The arguments are positional. The nulls, the false and the trailing 0s (the two changed
        // words) must stay aligned with the callee's parameters.
        ForgotPasswordStep2ContentKt.ForgotPasswordStep2Content(
                savedStateHandle, this.onMessage, this.onProviderSelected,
                navStringCallbacks, navTextCallbacks, navCommandCallbacks, appNavCallbacks,
                loginNavAction, openUrlAction, navigateAction,
                callbacks, null, null, null, false,
                null, null, null, composer, 0, 0
        );

        return Unit.INSTANCE;
    }

    /**
     * Closes the callback group before this one and opens the next under key, then tells whether
     * target changed (the outline the remembered callbacks share).
     */
    private static boolean nextGroupChanged(Composer composer, int key, Object target) {
        // Ending first matters: the first call closes the group started before the first callback,
        // and each later call closes the one the previous call opened.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        // changedInstance compares by identity, so an equal but distinct controller still counts
        // as changed.
        return composer.changedInstance(target);
    }
}
