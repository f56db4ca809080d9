package navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same effect as AnyArgumentConfig: assigns NavType.StringType as the type and leaves nullable untouched.
 */
public final class AnyArgumentSetup implements Function1<NavArgumentBuilder, Unit> {
    @Override
    public final Unit invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        NavType<String> type = NavType.StringType;
        $this$navArgument.setType(type);
        return Unit.INSTANCE;
    }
}
