package app.navigation;

import Xb.Unit;
import app.navlink.NavArgumentBuilder;
import app.navlink.NavType;
import bc.CoroutineContext;
import kc.Function1;
import lc.Intrinsics;
import wc.CoroutineDispatcher;

/**
 * Kind 0 declares a navigation argument as an Int. Any other kind treats the input as a coroutine
 * context element.
 */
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
                Intrinsics.checkNotNullParameter(argumentBuilder, "$this$navArgument");
                NavType intType = NavType.IntType;
                argumentBuilder.builder.type = (NavType<Object>) (NavType) intType;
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
