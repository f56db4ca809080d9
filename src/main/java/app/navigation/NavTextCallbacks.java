/*
 * A one-string callback that navigates the held NavHostController to whatever route it receives.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes one string. Kind 0 opens the given route of the login graph (the login screen passes the
 * path of a built-in destination, such as the first forgot-password step). target must be the
 * NavHostController.
 */
public final class NavTextCallbacks implements Function1 {
    public final Object target;
    public final int kind;

    public NavTextCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String route = (String) obj;
        // A null route throws here. A route with no matching destination makes navigate throw
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(route, "route");
        ((NavHostController) this.target).navigate(route, null, null);
        return Unit.INSTANCE;
    }
}
