/*
 * Declares a navigation argument as a Long, so the route segment is parsed into a long value.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GenreArgumentConfigurer implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
        Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
        // A route segment that is not a valid long cannot be parsed into this argument.
        NavType navType = NavType.LongType;
        navArgumentBuilder.setType(navType);
        return Unit.INSTANCE;
    }
}
