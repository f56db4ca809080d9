/*
 * Packages the whole argument set for NavigationSetup.AppNavHost into a composable lambda, so the
 * runtime can call the nav host again on recomposition. The constructor captures a navigation
 * controller, player controls, the portal, a login destination handler, a row of callbacks taking
 * zero to three arguments, a modifier and client info. When Compose invokes the lambda with a
 * Composer and a change-flag integer, it forwards every captured value to AppNavHost in
 * constructor order, followed by that Composer and a fixed flag, and returns Unit. No captured
 * field changes after construction.
 */
package app.navigation;

import app.session.ClientInfo;
import app.login.LoginDestinationHandler;
import app.player3.PlayerControls;
import eu.obvano.core.model.Portal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 to match the (Composer, Int) shape Compose uses for restartable content.
 * The first argument must be a Composer and the second an Integer, or the casts in invoke throw
 * ClassCastException.
 */
public final class AppContent implements Function2 {
    public final NavHostController navController;
    public final PlayerControls scope;
    public final Portal portal;
    public final LoginDestinationHandler viewModelRef;
    public final Function1 firstListener;
    public final Function1 secondListener;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 thirdListener;
    public final Function2 firstBiListener;
    public final Function1 fourthListener;
    public final Function3 firstTriListener;
    public final Function3 secondTriListener;
    public final Function2 secondBiListener;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 fifthListener;
    public final Function1 sixthListener;
    public final Modifier modifier;
    public final ClientInfo clientInfo;

    /**
     * Field order mirrors AppNavHost's parameter order, so adding or moving a callback here means
     * changing the call in invoke at the same position.
     */
    public AppContent(NavHostController navController2, PlayerControls playerControls2, Portal portal2, LoginDestinationHandler loginDestinationHandler, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function1 function13, Function2 function2, Function1 function14, Function3 function3, Function3 function32, Function2 function22, Function0 function03, Function0 function04, Function1 function15, Function1 function16, Modifier eVar, ClientInfo clientInfo, int i2) {
        this.navController = navController2;
        this.scope = playerControls2;
        this.portal = portal2;
        this.viewModelRef = loginDestinationHandler;
        this.firstListener = function1;
        this.secondListener = function12;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdListener = function13;
        this.firstBiListener = function2;
        this.fourthListener = function14;
        this.firstTriListener = function3;
        this.secondTriListener = function32;
        this.secondBiListener = function22;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthListener = function15;
        this.sixthListener = function16;
        this.modifier = eVar;
        this.clientInfo = clientInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 1 run through updateChangedFlags, not from the second
        // argument, so every call passes AppNavHost the same flag value.
        int iC = RecomposeScopeImplKt.updateChangedFlags(1);
        // The Composer and the flags go after all captured values, because compiled composables
        // take them as their trailing parameters.
        NavigationSetup.AppNavHost(this.navController, this.scope, this.portal, this.viewModelRef, this.firstListener, this.secondListener, this.firstAction, this.secondAction, this.thirdListener, this.firstBiListener, this.fourthListener, this.firstTriListener, this.secondTriListener, this.secondBiListener, this.thirdAction, this.fourthAction, this.fifthListener, this.sixthListener, this.modifier, this.clientInfo, composer, iC);
        return Unit.INSTANCE;
    }
}
