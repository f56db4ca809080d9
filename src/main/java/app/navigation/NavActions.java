package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import app.login.LoginDestinationHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Variant 0 expects a NavHostController and a LoginDestinationHandler. Any other variant expects a
 * Function1 and a MutableState.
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
                NavController navigationHelper = (NavHostController) this.navController;
                // Only one of the two calls runs: navigateUp() when the current destination is a FloatingWindow (a sheet), close() otherwise.
                if (navigationHelper.getCurrentDestination() instanceof FloatingWindow) {
                    navigationHelper.navigateUp();
                } else {
                    ((LoginDestinationHandler) this.second).close();
                }
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.navController;
                MutableState mutableState = (MutableState) this.second;
                // The listener gets null first, and only then is the flag set to false.
                function1.invoke(null);
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
