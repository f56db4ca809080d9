package app.navigation;

import Xb.Unit;
import app.navlink.NavArgumentBuilder;
import app.navlink.NavType;
import kc.Function1;
import lc.Intrinsics;

/**
 * Declares a navigation argument as String-typed. A null builder is rejected before the type is
 * set.
 */
public final class StringArgConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        NavType stringType = NavType.StringType;
        argumentBuilder.builder.type = (NavType<Object>) (NavType) stringType;
        return Unit.INSTANCE;
    }
}
