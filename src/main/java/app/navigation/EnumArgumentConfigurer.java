/*
 * Two Category helpers for navigation. Variant 0 declares a nav argument as a Category enum, and
 * any other variant turns a Category into the text used in a route.
 */
package app.navigation;

import app.model.Category;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EnumArgumentConfigurer implements Function1 {
    public final int variant;

    public EnumArgumentConfigurer(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.variant) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // EnumType parses the argument text back into a Category by constant name, which
                // is why it pairs with the name() branch below.
                NavType navType = new NavType.EnumType(Category.class);
                navArgumentBuilder.setType(navType);
                return Unit.INSTANCE;
            default:
                Category category = (Category) p1;
                Intrinsics.checkNotNullParameter(category, "it");
                // Uses name(), not toString(), so renaming an enum constant changes the text that
                // appears in routes.
                return category.name();
        }
    }
}
