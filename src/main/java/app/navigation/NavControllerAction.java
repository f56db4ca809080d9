/*
 * A no-argument callback that pops the held controller's back stack down to the login route.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 goes back to the login screen: everything above it on the back stack (the
 * forgot-password steps) is popped. target must be the NavController.
 */
public final class NavControllerAction implements Function0 {
    public final Object target;
    public final int kind;

    public NavControllerAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((NavController) this.target).popBackStack(Route.LoginRoute.INSTANCE.path, false);
        return Unit.INSTANCE;
    }
}
