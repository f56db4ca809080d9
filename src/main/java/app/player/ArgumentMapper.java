/*
 * A one-argument function whose kind picks what it does with its input: ignore an Offset, set up a
 * navigation argument, or pull a value out of a CatchupItem.
 */
package app.player;

import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.catchup.CatchupItem;

public final class ArgumentMapper implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            // Kind 0 ignores its argument and only returns Unit.INSTANCE.
            case 0:
                // The cast still runs even though the value is unused. A non-Offset argument
                // throws ClassCastException, and null passes.
                final Offset value = (Offset) p1;
                return Unit.INSTANCE;
            case 1:
                // Kind 1 sets the type on the navArgument builder to NavType.StringType.
                final NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) p1;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                final NavType type = NavType.StringType;
                navArgumentBuilder.setType(type);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 comes here. A null item fails the check before value
                // is read.
                final CatchupItem item = (CatchupItem) p1;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.value;
        }
    }

    public ArgumentMapper(final int kind) {
        this.kind = kind;
    }
}
