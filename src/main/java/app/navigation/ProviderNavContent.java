package app.navigation;

import Z.i_2$a_2$a;

import eu.obvano.core.model.Provider;
import app.login.ForgotPasswordStep2ContentKt;
import util.ComposeGroups;

/**
 * Builds the second forgot-password step for one back stack entry. onMessage, onProviderSelected
 * and callbacks are passed through as given and are never rebuilt here.
 */
public final class ProviderNavContent implements kc.r_2 {
    public final kc.l_2<String, Xb.y_2> onMessage;
    public final kc.l_2<Provider, Xb.y_2> onProviderSelected;
    public final O3.P_2 navController;
    public final ViewModelStringAction callbacks;

    public ProviderNavContent(kc.l_2 onMessage, kc.l_2 onProviderSelected,
                               O3.P_2 navController, ViewModelStringAction callbacks) {
        this.onMessage = onMessage;
        this.onProviderSelected = onProviderSelected;
        this.navController = navController;
        this.callbacks = callbacks;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        z.o_2 composable = (z.o_2) obj;
        O3.h_2 backStackEntry = (O3.h_2) obj2;
        Z.i_2 composer = (Z.i_2) obj3;
        ((Number) obj4).intValue();
        lc.l_2.g(composable, "$this$composable");
        lc.l_2.g(backStackEntry, "backStackEntry");
        // This is read on every composition and handed to the content unchanged.
        androidx.lifecycle.I_2 savedStateHandle = backStackEntry.f();
        O3.P_2 navController = this.navController;

        // Each callback is remembered and only recreated when the nav controller changes.
        composer.M(1857810663);
        boolean changed = composer.m(navController);
        Object next = composer.g();
        i_2$a_2$a empty = Z.i_2.a_2.a;
        // All seven callbacks below capture only navController. A change to it rebuilds every one
        // of them, and nothing else does.
        if (changed || next == empty) {
            next = new NavStringCallbacks(navController, 0);
            composer.E(next);
        }
        kc.l_2 navStringCallbacks = (kc.l_2) next;

        boolean changed2 = ComposeGroups.nextGroupChanged(composer, 1857815608, navController);
        Object next2 = composer.g();
        if (changed2 || next2 == empty) {
            next2 = new NavTextCallbacks(navController, 0);
            composer.E(next2);
        }
        kc.l_2 navTextCallbacks = (kc.l_2) next2;

        boolean changed3 = ComposeGroups.nextGroupChanged(composer, 1857831383, navController);
        Object next3 = composer.g();
        if (changed3 || next3 == empty) {
            next3 = new NavCommandCallbacks(navController, 0);
            composer.E(next3);
        }
        kc.a_2 navCommandCallbacks = (kc.a_2) next3;

        boolean changed4 = ComposeGroups.nextGroupChanged(composer, 1857834198, navController);
        Object next4 = composer.g();
        if (changed4 || next4 == empty) {
            next4 = new AppNavCallbacks(navController, 0);
            composer.E(next4);
        }
        kc.a_2 appNavCallbacks = (kc.a_2) next4;

        boolean changed5 = ComposeGroups.nextGroupChanged(composer, 1857837197, navController);
        Object next5 = composer.g();
        if (changed5 || next5 == empty) {
            next5 = new LoginNavAction(navController);
            composer.E(next5);
        }
        kc.l_2 loginNavAction = (kc.l_2) next5;

        boolean changed6 = ComposeGroups.nextGroupChanged(composer, 1857841765, navController);
        Object next6 = composer.g();
        if (changed6 || next6 == empty) {
            next6 = new OpenUrlAction(navController);
            composer.E(next6);
        }
        kc.p_2 openUrlAction = (kc.p_2) next6;

        boolean changed7 = ComposeGroups.nextGroupChanged(composer, 1857846998, navController);
        Object next7 = composer.g();
        if (changed7 || next7 == empty) {
            next7 = new NavigateAction(navController, 1);
            composer.E(next7);
        }
        kc.a_2 navigateAction = (kc.a_2) next7;
        composer.D();

        ViewModelStringAction callbacks = this.callbacks;
        // The arguments are positional. The nulls, the false and the trailing 0 must stay aligned
        // with the callee's parameters.
        ForgotPasswordStep2ContentKt.ForgotPasswordStep2Content(
                savedStateHandle, this.onMessage, this.onProviderSelected,
                navStringCallbacks, navTextCallbacks, navCommandCallbacks, appNavCallbacks,
                loginNavAction, openUrlAction, navigateAction,
                callbacks, null, null, null, false,
                null, null, null, composer, 0
        );

        return Xb.y_2.a;
    }
}
