/*
 * A one-argument callback that opens a URL in the web page route under the Start root.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A catch-up page's link (ComposableRouteBuilder, kind 1): the address opens in the main graph's
 * web page (Routes.WebRoute under Navigation.Start).
 */
public final class NavLinkHandler implements Function1<Object, Object> {
    public final int kind;
    public final NavController navController;
    public final RouteNode section;

    public NavLinkHandler(int kind, NavController navController, RouteNode section) {
        this.kind = kind;
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object url) {
        // The close address is null, so the opened page has no URL that hands a result back. The
        // cast requires the argument to be a String.
        navController.navigate(Routes.WebRoute.createRoute(Navigation.Start.INSTANCE, (String) url, null));
        return Unit.INSTANCE;
    }
}
