package navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets only the argument type, to NavType.StringType. The builder's nullable flag is left as it was.
 */
public final class AnyArgumentConfig implements Function1<NavArgumentBuilder, Unit> {
    @Override
    public final Unit invoke(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        NavType<String> type = NavType.StringType;
        $this$navArgument.setType(type);
        return Unit.INSTANCE;
    }
}
