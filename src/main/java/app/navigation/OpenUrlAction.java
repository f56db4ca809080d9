package app.navigation;

public final class OpenUrlAction implements kc.p_2 {
    public final O3.P_2 navController;

    public OpenUrlAction(O3.P_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        String url = (String) obj;
        String path = (String) obj2;
        lc.l_2.g(url, "url");
        Routes.WebRoute webRoute = Routes.WebRoute.INSTANCE;
        Navigation.DefaultRoot defaultRoot = Navigation.DefaultRoot.INSTANCE;
        webRoute.getClass();
        // The route is always built under DefaultRoot, whatever the caller's root is. Path is
        // passed on here without a null check.
        String route = Routes.WebRoute.createRoute(defaultRoot, url, path);
        O3.k_2.t(this.navController, route, null, 6);
        return Xb.y_2.a;
    }
}
