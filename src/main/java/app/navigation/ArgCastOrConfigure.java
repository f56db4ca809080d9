/*
 * Serves as a one-argument callback whose behavior is picked by kind. Kind 0 configures a
 * navigation argument builder as an integer argument and returns Unit. Any other kind takes a
 * coroutine context element and hands it back as a CoroutineDispatcher, or null when it is not
 * one. The caller must pass the argument type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.navigation;

import kotlin.Unit;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ArgCastOrConfigure implements Function1 {
    public final int kind;

    public ArgCastOrConfigure(int i10) {
        this.kind = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NavArgumentBuilder argumentBuilder = (NavArgumentBuilder) obj;
                // A null builder fails here with the Kotlin null-check exception, before setType
                // runs.
                Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                NavType intType = NavType.IntType;
                argumentBuilder.setType(intType);
                return Unit.INSTANCE;
            }
            default: {
                // returns the element only when it is a dispatcher
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
            }
        }
    }
}
