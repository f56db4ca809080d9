/*
 * Supplies the content of one navigation destination. When the navigation host calls invoke with
 * the animated scope, the back stack entry, the composer and the changed flags, it works out
 * whether the top bar shows from the player sheet state. It then builds or reuses nine callbacks
 * bound to navController, root or viewModel. These go into MainScreen together with the entry's
 * SavedStateHandle and the four callbacks given to the constructor. Each callback lives in a
 * remembered slot inside its own replace group, so a recomposition with the same navController,
 * root and viewModel instances hands MainScreen the same objects as before.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.model.ContentType;
import app.scaffold.ScaffoldViewModel;
import common.NavCallbacks;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import main.MainScreenKt;
import sheet.PlayerSheetState;

/**
 * One instance acts as a Function4 content lambda; its fields are fixed at construction and read
 * on every composition.
 */
public final class ComposableEntryContent implements Function4 {
    /**
     * Source of the player sheet state and the receiver of the remembered snackbar callback.
     */
    public final ScaffoldViewModel viewModel;
    public final NavHostController navController;
    /**
     * Passed into five of the remembered callbacks; a change in it, judged by equals, recreates
     * those five.
     */
    public final Navigation root;
    /**
     * These four callbacks reach MainScreen unchanged and are not remembered here.
     */
    public final Function1<String, Unit> onLinkClick;
    public final Function3<Long, ContentType, Date, Unit> onDateSelected;
    public final Function2<Long, ContentType, Unit> onEventSelected;
    public final Function1<String, Unit> onMessage;

    public ComposableEntryContent(ScaffoldViewModel viewModel, NavHostController navController, Navigation root,
                                   Function1<? super String, Unit> onLinkClick,
                                   Function3<? super Long, ? super ContentType, ? super Date, Unit> onDateSelected,
                                   Function2<? super Long, ? super ContentType, Unit> onEventSelected,
                                   Function1<? super String, Unit> onMessage) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.root = root;
        // The casts only narrow the wildcard generic types; they are unchecked and add no runtime
        // test.
        this.onLinkClick = (Function1<String, Unit>) onLinkClick;
        this.onDateSelected = (Function3<Long, ContentType, Date, Unit>) onDateSelected;
        this.onEventSelected = (Function2<Long, ContentType, Unit>) onEventSelected;
        this.onMessage = (Function1<String, Unit>) onMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Each check throws, naming the parameter, when the host passes null.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        // For example, a Dismissed sheet gives false and every other state gives true.
        boolean showTopBar = (PlayerSheetState) this.viewModel.getSheetState().getValue() != PlayerSheetState.Dismissed;
        NavController: {
        }
        NavHostController navController = this.navController;

        // Each callback is remembered and only recreated when its inputs change.
        composer.startReplaceGroup(619866448);
        // changedInstance compares by identity, so only a different NavHostController object, not
        // an equal one, forces a new callback.
        boolean changed = composer.changedInstance(navController);
        Object next = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The slot is empty on the first composition of this entry, which is when the callback is
        // first built.
        if (changed || next == empty) {
            next = new NavigateUpReference(0, navController, NavHostController.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.updateRememberedValue(next);
        }
        Function0 onNavigateUp = (Function0) next;
        composer.endReplaceGroup();

        composer.startReplaceGroup(619896677);
        boolean changed2 = composer.changedInstance(navController);
        Object next2 = composer.rememberedValue();
        if (changed2 || next2 == empty) {
            next2 = new DeepLinkNavigationRef(1, navController, NavigationSetup.class, "navigateViaDeepLinkInCurrentTab",
                    "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
            composer.updateRememberedValue(next2);
        }
        // Held as KFunction and cast to Function1 only when handed to MainScreen, so a remembered
        // object of another kind fails at that cast.
        KFunction deepLinkFunction = (KFunction) next2;
        composer.endReplaceGroup();

        // Read on every composition, so MainScreen gets the handle of the entry currently being
        // shown.
        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
        composer.startReplaceGroup(619905068);
        ScaffoldViewModel viewModel = this.viewModel;
        boolean changed3 = composer.changedInstance(viewModel);
        Object next3 = composer.rememberedValue();
        if (changed3 || next3 == empty) {
            // This callback depends only on viewModel, so a new navController leaves it in place.
            next3 = new SnackbarAction(1, viewModel, ScaffoldViewModel.class, "showSnackbar",
                    "showSnackbar(Ljava/lang/String;Ljava/lang/String;Landroidx/compose/material/SnackbarDuration;)V",
                    0);
            composer.updateRememberedValue(next3);
        }
        Function1 snackbarAction = (Function1) next3;
        composer.endReplaceGroup();

        composer.startReplaceGroup(619868424);
        boolean changed4 = composer.changedInstance(navController);
        Navigation root = this.root;
        // This uses | rather than ||, so composer.changed(root) still runs when changed4 is already
        // true.
        boolean changed5 = changed4 | composer.changed(root);
        Object next4 = composer.rememberedValue();
        if (changed5 || next4 == empty) {
            next4 = new ItemNavigation(navController, root);
            composer.updateRememberedValue(next4);
        }
        Function2 rootRouteAction = (Function2) next4;

        // From here each callback gets its own group key. The helper closes the group opened just
        // before, starting with the one opened ahead of rootRouteAction.
        boolean changed6 = nextGroupChanged(composer, 619874269, navController) | composer.changed(root);
        Object next5 = composer.rememberedValue();
        if (changed6 || next5 == empty) {
            next5 = new UrlHandler(navController, root);
            composer.updateRememberedValue(next5);
        }
        Function2 rootDetailAction = (Function2) next5;

        boolean changed7 = nextGroupChanged(composer, 619879711, navController) | composer.changed(root);
        Object next6 = composer.rememberedValue();
        if (changed7 || next6 == empty) {
            next6 = new ItemActions(2, navController, root);
            composer.updateRememberedValue(next6);
        }
        Function1 rootCallbacks = (Function1) next6;

        boolean changed8 = nextGroupChanged(composer, 619883220, navController) | composer.changed(root);
        Object next7 = composer.rememberedValue();
        if (changed8 || next7 == empty) {
            next7 = new SelectHandler(0, navController, root);
            composer.updateRememberedValue(next7);
        }
        Function1 rootLinkAction = (Function1) next7;

        // NavCallbacks depends on navController alone, so root is not checked for this slot.
        boolean changed9 = nextGroupChanged(composer, 619887726, navController);
        Object next8 = composer.rememberedValue();
        if (changed9 || next8 == empty) {
            next8 = new NavCallbacks(navController, 1);
            composer.updateRememberedValue(next8);
        }
        Function0 navCallbacks = (Function0) next8;

        boolean changed10 = nextGroupChanged(composer, 619891635, navController) | composer.changed(root);
        Object next9 = composer.rememberedValue();
        if (changed10 || next9 == empty) {
            next9 = new ChannelNavigationHandler(navController, root, 0);
            composer.updateRememberedValue(next9);
        }
        Function2 rootSelectAction = (Function2) next9;
        // Closes the last group the helper opened; without it the replace groups would be
        // unbalanced when MainScreen is composed.
        composer.endReplaceGroup();

        // The nulls fill MainScreen's remaining parameters and the final 0 is the changed-flags
        // word; every argument is passed by position, so each callback must keep its place.
        MainScreenKt.MainScreen(
                showTopBar, savedStateHandle, onNavigateUp,
                rootRouteAction, rootDetailAction,
                rootCallbacks, rootLinkAction,
                navCallbacks, rootSelectAction,
                (Function1) deepLinkFunction, this.onLinkClick, this.onDateSelected,
                this.onEventSelected, this.onMessage, snackbarAction, null,
                null, null, null, null, null, null,
                composer, 0
        );

        return Unit.INSTANCE;
    }

    /**
     * Closes the callback group before this one and opens the next under key, then tells whether
     * target changed (the outline the remembered callbacks share).
     */
    private static boolean nextGroupChanged(Composer composer, int key, Object target) {
        // End must come before start: starting first would nest the new group inside the old one
        // and shift every later slot.
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changedInstance(target);
    }
}
