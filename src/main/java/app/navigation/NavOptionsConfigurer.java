package app.navigation;

import Xb.Unit;
import app.navlink.NavArgumentBuilder;
import app.navlink.NavPopUpToBuilder;
import app.navlink.NavType;
import kc.Function1;
import lc.Intrinsics;

/**
 * Kind 0 declares a navigation argument as an Int. Any other kind makes popUpTo inclusive, so the
 * target destination is popped as well.
 */
public final class NavOptionsConfigurer implements Function1 {
    public final int kind;

    public NavOptionsConfigurer(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                NavType intType = NavType.IntType;
                argumentBuilder.builder.type = (NavType<Object>) (NavType) intType;
                return Unit.INSTANCE;
            }
            default: {
                NavPopUpToBuilder popUpTo = (NavPopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.inclusive = true;
                return Unit.INSTANCE;
            }
        }
    }
}
