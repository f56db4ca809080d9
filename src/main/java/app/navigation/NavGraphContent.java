package app.navigation;

import Z.i_2$a_2$a;

import actions.ScaffoldActions;
import devices.DevicesScreenKt;
import scaffold.ScaffoldViewModel;
import sheet.SheetContent;
import sheet.SheetScreenKt;
import app.metrics.OptionalInvoker;

/**
 * Kind 0 draws the devices screen from a MessageCallback state. Kind 1 draws the bottom sheet from
 * a ScaffoldViewModel state. The constructor chosen fixes both.
 */
public final class NavGraphContent implements kc.r_2 {
    public final int kind;
    public final O3.P_2 navController;
    public final Object state;

    public NavGraphContent(O3.P_2 navController, ProfileDaoImpl.MessageCallback profileState) {
        this.kind = 0;
        this.navController = navController;
        this.state = profileState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                z.o_2 composable = (z.o_2) obj;
                O3.h_2 it = (O3.h_2) obj2;
                Z.i_2 composer = (Z.i_2) obj3;
                OptionalInvoker.checkNotNullArgs((Number) obj4, composable, "$this$composable", it, "it");

                composer.M(-1803222578);
                O3.P_2 navController = this.navController;
                boolean changed = composer.m(navController);
                Object next = composer.g();
                // The stored up action is reused unless navController changed or the slot is still
                // empty.
                if (changed || next == Z.i_2.a_2.a) {
                    next = new NavigateUpCommand(0, navController, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 0);
                    composer.E(next);
                }
                kc.a_2 navigateUpCommand = (kc.a_2) next;
                composer.D();

                DevicesScreenKt.DevicesScreen(navigateUpCommand, (ProfileDaoImpl.MessageCallback) this.state, null, null, composer, 0);
                return Xb.y_2.a;
            default:
                G.u_2 bottomSheet = (G.u_2) obj;
                O3.h_2 it2 = (O3.h_2) obj2;
                Z.i_2 composer2 = (Z.i_2) obj3;
                ((Number) obj4).intValue();
                lc.l_2.g(bottomSheet, "$this$bottomSheet");
                lc.l_2.g(it2, "it");
                ScaffoldViewModel scaffoldViewModel = (ScaffoldViewModel) this.state;
                // This is read on each composition, so the sheet always shows the view model's
                // current content.
                SheetContent sheetContent = (SheetContent) scaffoldViewModel.sheetContent.getValue();

                composer2.M(1538836110);
                O3.P_2 navController2 = this.navController;
                boolean changed2 = composer2.m(navController2);
                Object next2 = composer2.g();
                i_2$a_2$a empty = Z.i_2.a_2.a;
                if (changed2 || next2 == empty) {
                    // The last argument, 1, differs from the devices case but leads to the same
                    // u() call.
                    next2 = new NavigateUpCommand(0, navController2, O3.P_2.class, "navigateUp", "navigateUp()Z", 8, 1);
                    composer2.E(next2);
                }
                kc.a_2 navigateUpCommand2 = (kc.a_2) next2;
                composer2.D();

                composer2.M(1538838037);
                boolean changed3 = composer2.m(scaffoldViewModel);
                Object next3 = composer2.g();
                // This is rebuilt only when the view model changes, independent of navController.
                if (changed3 || next3 == empty) {
                    next3 = new ScaffoldActions(scaffoldViewModel, 2);
                    composer2.E(next3);
                }
                kc.l_2 sheetAction = (kc.l_2) next3;
                composer2.D();
                SheetScreenKt.SheetScreen(sheetContent, navigateUpCommand2, sheetAction, null, composer2, 0);
                return Xb.y_2.a;
        }
    }

    public NavGraphContent(ScaffoldViewModel scaffoldViewModel, O3.P_2 navController) {
        this.kind = 1;
        this.state = scaffoldViewModel;
        this.navController = navController;
    }
}
