/*
 * Turns a submitted login into a navigation step by handing it to a new RouteNavigationLambda
 * built with this controller and kind.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

/**
 * A section's password reset (TopBarScreen, kind 0): the login submitted opens the reset's second
 * step, through the first commit's RouteNavigationLambda of that kind, whatever the section.
 */
public final class RouteNavigateAction implements Function1<Object, Object> {
    public final int kind;
    public final NavController navController;
    public final RouteNode section;

    public RouteNavigateAction(int kind, NavController navController, RouteNode section) {
        this.kind = kind;
        this.navController = navController;
        this.section = section;
    }

    @Override
    public Object invoke(Object login) {
        // Only the controller and kind reach RouteNavigationLambda, so the same login leads to the
        // same place from every section. A new lambda is made per call, and its result is returned
        // unchanged.
        return new RouteNavigationLambda(navController, kind).invoke(login);
    }
}
