package app.navigation;

import app.navlink.NavController;
import base.Unit;
import functions.Function0;
import intrinsics.FunctionReference;

/**
 * Bound reference to NavController.navigateUp. The Boolean result is dropped and Unit is returned,
 * so the receiver must be a NavController for every kind.
 */
public final class NavigateUpReference extends FunctionReference implements Function0 {
    public final int kind;

    public NavigateUpReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) this.receiver).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
