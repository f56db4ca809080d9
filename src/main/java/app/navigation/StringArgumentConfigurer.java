/*
 * Declares a navigation argument as a plain string, which stays non-nullable and has no default
 * because neither is set here.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringArgumentConfigurer implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
        Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
        // Unlike variant 0 of NavArgumentConfigurer, a route without this argument does not match.
        navArgumentBuilder.setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
