package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same effect as AnyArgumentConfig: assigns O3.U_2.k as the type and leaves b untouched.
 */
public final class AnyArgumentSetup implements Function1<O3.g_2, Unit> {
    @Override
    public final Unit invoke(O3.g_2 $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        O3.U_2 type = O3.U_2.k;
        $this$navArgument.a.a = (O3.U_2<Object>) (O3.U_2) type;
        return Unit.INSTANCE;
    }
}
