package app.navigation;

import app.navlink.NavArgument;
import app.navlink.NavArgumentBuilder;
import app.navlink.NavType;
import app.semantics.SemanticsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.catchup.CatchupItem;

/**
 * Variant 0 configures a navigation argument. Variant 1 is an empty semantics block. Any other
 * value maps a catch-up item to its value.
 */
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
                NavType stringType = NavType.StringType;
                NavArgument.Builder builder = navArgumentBuilder.builder;
                builder.type = stringType;
                // Nullable string argument with an explicit null default. defaultValuePresent
                // marks that null default as set.
                builder.isNullable = true;
                builder.defaultValue = null;
                builder.defaultValuePresent = true;
                return Unit.INSTANCE;
            case 1:
                // Adds no semantics. Only the receiver null check runs.
                Intrinsics.checkNotNullParameter((SemanticsScope) p1, "$this$semantics");
                return Unit.INSTANCE;
            default:
                CatchupItem catchupItem = (CatchupItem) p1;
                Intrinsics.checkNotNullParameter(catchupItem, "it");
                return catchupItem.value;
        }
    }
}
