/*
 * One-argument configuration callback whose branch is picked by kind. Kind 0 marks a navigation
 * argument as an integer. Any other kind sets a popUpTo builder to inclusive, so the popUpTo
 * destination itself is also removed from the back stack. Each branch null-checks its builder and
 * returns Unit.
 */
package app.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
                argumentBuilder.setType(intType);
                return Unit.INSTANCE;
            }
            default: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setInclusive(true);
                return Unit.INSTANCE;
            }
        }
    }
}
