/*
 * Navigates to the registration route, adding a token query parameter when a token string is
 * given.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginNavAction implements Function1 {
    public final NavHostController navController;

    public LoginNavAction(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Route.RegistrationRoute.INSTANCE.getClass();
        // For example, token abc gives login/registration?token=abc, and null gives
        // login/registration; the token is appended as is.
        if (str != null) {
            str = "login/registration?token=".concat(str);
        } else {
            str = "login/registration";
        }
        this.navController.navigate(str, null, null);
        return Unit.INSTANCE;
    }
}
