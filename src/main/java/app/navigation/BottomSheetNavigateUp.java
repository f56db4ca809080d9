/*
 * Wraps NavController.navigateUp as a no-argument function: invoke calls it on the receiver given
 * at construction, discards its boolean result and returns Unit.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class BottomSheetNavigateUp extends FunctionReference implements Function0 {
    public BottomSheetNavigateUp(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((NavController) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }
}
