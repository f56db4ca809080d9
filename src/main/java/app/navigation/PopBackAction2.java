/*
 * Function reference bound to a NavController whose invoke calls navigateUp for every variant
 * value.
 */
package app.navigation;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class PopBackAction2 extends FunctionReference implements Function0 {
    public final int variant;

    /**
     * Passes the reference metadata straight to FunctionReference and keeps variant only for
     * invoke's switch.
     */
    public PopBackAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
