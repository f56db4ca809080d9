package app.navigation;

public final class LoginNavAction implements kc.l_2 {
    public final O3.P_2 navController;

    public LoginNavAction(O3.P_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        LoginRoutes.RegistrationRoute.INSTANCE.getClass();
        // A null token gives the bare route. Otherwise the token is appended unencoded, e.g. "abc"
        // gives "login/registration?token=abc".
        if (str != null) {
            str = "login/registration?token=".concat(str);
        } else {
            str = "login/registration";
        }
        O3.k_2.t(this.navController, str, null, 6);
        return Xb.y_2.a;
    }
}
