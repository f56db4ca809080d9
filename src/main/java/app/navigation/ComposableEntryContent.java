package app.navigation;

import Z.i_2$a_2$a;

import app.model.ItemType;
import common.NavCallbacks;
import java.util.Date;
import main.MainScreenKt;
import scaffold.ScaffoldViewModel;
import shared.RootCallbacks;
import ui.animation.VisibilityState;
import util.ComposeGroups;
import app.metrics.OptionalInvoker;

/**
 * Builds the main screen for one back stack entry. Each callback is created once and reused until
 * the values it captures change.
 */
public final class ComposableEntryContent implements kc.r_2 {
    public final ScaffoldViewModel viewModel;
    public final O3.P_2 navController;
    public final Navigation root;
    public final kc.l_2<String, Xb.y_2> onLinkClick;
    public final kc.q_2<Long, ItemType, Date, Xb.y_2> onDateSelected;
    public final kc.p_2<Long, ItemType, Xb.y_2> onEventSelected;
    public final kc.l_2<String, Xb.y_2> onMessage;

    public ComposableEntryContent(ScaffoldViewModel viewModel, O3.P_2 navController, Navigation root,
                                   kc.l_2<? super String, Xb.y_2> onLinkClick,
                                   kc.q_2<? super Long, ? super ItemType, ? super Date, Xb.y_2> onDateSelected,
                                   kc.p_2<? super Long, ? super ItemType, Xb.y_2> onEventSelected,
                                   kc.l_2<? super String, Xb.y_2> onMessage) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.root = root;
        this.onLinkClick = (kc.l_2<String, Xb.y_2>) onLinkClick;
        this.onDateSelected = (kc.q_2<Long, ItemType, Date, Xb.y_2>) onDateSelected;
        this.onEventSelected = (kc.p_2<Long, ItemType, Xb.y_2>) onEventSelected;
        this.onMessage = (kc.l_2<String, Xb.y_2>) onMessage;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        z.o_2 composable = (z.o_2) obj;
        O3.h_2 backStackEntry = (O3.h_2) obj2;
        Z.i_2 composer = (Z.i_2) obj3;
        OptionalInvoker.checkNotNullArgs((Number) obj4, composable, "$this$composable", backStackEntry, "backStackEntry");
        // Any state other than Dismissed shows the top bar, including null.
        boolean showTopBar = (VisibilityState) this.viewModel.visibilityState.getValue() != VisibilityState.Dismissed;
        NavController: {
        }
        O3.P_2 navController = this.navController;

        // Each callback is remembered and only recreated when its inputs change.
        composer.M(619866448);
        boolean changed = composer.m(navController);
        Object next = composer.g();
        i_2$a_2$a empty = Z.i_2.a_2.a;
        // The stored callback is kept unless navController changed or the slot is still empty, so
        // the first composition always builds one.
        if (changed || next == empty) {
            next = new NavigateUpReference(0, navController, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 0);
            composer.E(next);
        }
        kc.a_2 onNavigateUp = (kc.a_2) next;
        composer.D();

        composer.M(619896677);
        boolean changed2 = composer.m(navController);
        Object next2 = composer.g();
        if (changed2 || next2 == empty) {
            next2 = new DeepLinkReference(1, navController, ProfileDaoImpl.class, "navigateViaDeepLinkInCurrentTab",
                    "navigateViaDeepLinkInCurrentTab(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 0);
            composer.E(next2);
        }
        sc.c_2 deepLinkFunction = (sc.c_2) next2;
        composer.D();

        // This is read on every composition and passed straight to MainScreen.
        androidx.lifecycle.I_2 savedStateHandle = backStackEntry.f();
        composer.M(619905068);
        ScaffoldViewModel viewModel = this.viewModel;
        boolean changed3 = composer.m(viewModel);
        Object next3 = composer.g();
        // This is rebuilt only when the view model changes; navController has no effect on it.
        if (changed3 || next3 == empty) {
            next3 = new SnackbarAction(1, viewModel, ScaffoldViewModel.class, "showSnackbar",
                    "showSnackbar(Ljava/lang/String;Ljava/lang/String;Landroidx/compose/material/SnackbarDuration;)V",
                    0);
            composer.E(next3);
        }
        kc.l_2 snackbarAction = (kc.l_2) next3;
        composer.D();

        composer.M(619868424);
        boolean changed4 = composer.m(navController);
        Navigation root = this.root;
        // This uses | rather than ||, so composer.L(root) still runs when changed4 is already
        // true.
        boolean changed5 = changed4 | composer.L(root);
        Object next4 = composer.g();
        if (changed5 || next4 == empty) {
            next4 = new RootRouteAction(navController, root);
            composer.E(next4);
        }
        kc.p_2 rootRouteAction = (kc.p_2) next4;

        // Callbacks that capture both navController and root are rebuilt when either one changes.
        boolean changed6 = ComposeGroups.nextGroupChanged(composer, 619874269, navController) | composer.L(root);
        Object next5 = composer.g();
        if (changed6 || next5 == empty) {
            next5 = new RootDetailAction(navController, root);
            composer.E(next5);
        }
        kc.p_2 rootDetailAction = (kc.p_2) next5;

        boolean changed7 = ComposeGroups.nextGroupChanged(composer, 619879711, navController) | composer.L(root);
        Object next6 = composer.g();
        if (changed7 || next6 == empty) {
            next6 = new RootCallbacks(2, navController, root);
            composer.E(next6);
        }
        kc.l_2 rootCallbacks = (kc.l_2) next6;

        boolean changed8 = ComposeGroups.nextGroupChanged(composer, 619883220, navController) | composer.L(root);
        Object next7 = composer.g();
        if (changed8 || next7 == empty) {
            next7 = new RootLinkAction(0, navController, root);
            composer.E(next7);
        }
        kc.l_2 rootLinkAction = (kc.l_2) next7;

        // This depends on navController only, so a new root alone keeps the existing instance.
        boolean changed9 = ComposeGroups.nextGroupChanged(composer, 619887726, navController);
        Object next8 = composer.g();
        if (changed9 || next8 == empty) {
            next8 = new NavCallbacks(navController, 1);
            composer.E(next8);
        }
        kc.a_2 navCallbacks = (kc.a_2) next8;

        boolean changed10 = ComposeGroups.nextGroupChanged(composer, 619891635, navController) | composer.L(root);
        Object next9 = composer.g();
        if (changed10 || next9 == empty) {
            next9 = new RootSelectAction(navController, root, 0);
            composer.E(next9);
        }
        kc.p_2 rootSelectAction = (kc.p_2) next9;
        composer.D();

        // The arguments are positional. The trailing nulls and the final 0 must stay aligned with
        // MainScreen's parameter list.
        MainScreenKt.MainScreen(
                showTopBar, savedStateHandle, onNavigateUp,
                rootRouteAction, rootDetailAction,
                rootCallbacks, rootLinkAction,
                navCallbacks, rootSelectAction,
                (kc.l_2) deepLinkFunction, this.onLinkClick, this.onDateSelected,
                this.onEventSelected, this.onMessage, snackbarAction, null,
                null, null, null, null, null, null,
                composer, 0
        );

        return Xb.y_2.a;
    }
}
