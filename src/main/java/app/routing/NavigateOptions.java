/*
 * Works as the options lambda of a navigate call. It is written as a Kotlin Function1 object that
 * receives the NavOptionsBuilder and marks the navigation as single-top, so navigating again to
 * the destination already on top reuses it.
 */
package app.routing;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** A navigate call's options (kind 1, PlayerActionRunner's: the destination opened once, on top). */
public final class NavigateOptions implements Function1 {
    public final int kind;

    public NavigateOptions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        NavOptionsBuilder options = (NavOptionsBuilder) builder;
        // The builder arrives as the lambda's receiver, which is why the null check reports the
        // receiver-style parameter name.
        Intrinsics.checkNotNullParameter(options, "$this$navigate");
        options.setLaunchSingleTop(true);
        return Unit.INSTANCE;
    }
}
