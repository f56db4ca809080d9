/*
 * Wraps a NavController as a no-argument function whose call moves up one level with navigateUp,
 * not popBackStack.
 */
package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function0;

public final class PopBackStackAction extends AdaptedFunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((NavController) this.receiver).navigateUp();
        // The boolean from navigateUp is discarded, so callers always get Unit.
        return Unit.INSTANCE;
    }

    public PopBackStackAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
