package app.navigation;

import app.navlink.NavArgumentBuilder;
import app.navlink.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Declares the argument as a string. Nullability and default are left as the builder already has
 * them.
 */
public final class StringArgumentConfigurer implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
        Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
        navArgumentBuilder.builder.type = NavType.StringType;
        return Unit.INSTANCE;
    }
}
