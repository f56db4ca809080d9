/*
 * A no-argument callback that navigates the NavHostController it holds to the provider route.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens the provider screen of the login graph (Route.ProviderRoute), where the user picks
 * another provider. target must be the NavHostController.
 */
public final class NavCommandCallbacks implements Function0 {
    public final Object target;
    public final int kind;

    public NavCommandCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((NavHostController) this.target).navigate(Route.ProviderRoute.INSTANCE.path, null, null);
        return Unit.INSTANCE;
    }
}
