/*
 * Configures a navigation argument as a string type when passed to navArgument, and returns Unit.
 * The cast on setType only satisfies the generic signature; the runtime type stays
 * NavType.StringType.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StringArgConfigurer implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
        Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
        NavType stringType = NavType.StringType;
        argumentBuilder.setType((NavType<Object>) (NavType) stringType);
        return Unit.INSTANCE;
    }
}
