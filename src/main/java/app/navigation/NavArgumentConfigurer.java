/*
 * Three unrelated one-argument lambdas chosen by variant. Variant 0 declares a nullable string nav
 * argument that defaults to null. Variant 1 is an empty semantics block. Any other variant maps a
 * CatchupItem to its value field.
 */
package app.navigation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.catchup.CatchupItem;

public final class NavArgumentConfigurer implements Function1 {
    public final int variant;

    public NavArgumentConfigurer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // Unlike StringArgumentConfigurer, this argument may be absent from the route.
                NavType stringType = NavType.StringType;
                navArgumentBuilder.setType(stringType);
                // Nullable string argument with an explicit null default. Setting the default
                // marks that null default as present.
                navArgumentBuilder.setNullable(true);
                navArgumentBuilder.setDefaultValue(null);
                return Unit.INSTANCE;
            case 1:
                // Adds no semantics properties; the call only checks that the receiver is
                // non-null.
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) p1, "$this$semantics");
                return Unit.INSTANCE;
            default:
                CatchupItem catchupItem = (CatchupItem) p1;
                Intrinsics.checkNotNullParameter(catchupItem, "it");
                // Returns the item's value field unchanged.
                return catchupItem.value;
        }
    }
}
