package app.navigation;

import app.login.LoginDestinationHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 expects an O3.P_2 and a LoginDestinationHandler. Any other variant expects a Function1
 * and a Z.m0_2.
 */
public final class NavActions implements Function0 {
    public final /* synthetic */ int variant;
    public final Object navController;
    public final Object second;

    public NavActions(int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.navController = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                O3.k_2 navigationHelper = (O3.P_2) this.navController;
                // Only one of the two calls runs: u() when j() is an O3.c_2, close() otherwise.
                if (navigationHelper.j() instanceof O3.c_2) {
                    navigationHelper.u();
                } else {
                    ((LoginDestinationHandler) this.second).close();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.navController;
                Z.m0_2 mutableState = (Z.m0_2) this.second;
                // The listener gets null first, and only then is the flag set to false.
                function1.invoke(null);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
